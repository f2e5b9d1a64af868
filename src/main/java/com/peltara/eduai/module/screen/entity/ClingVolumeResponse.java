/*
 * Holds the volume a GetVolume read returned.
 */
package com.peltara.eduai.module.screen.entity;

/**
 * A renderer's answer to GetVolume: its current volume (0-100).
 */
public class ClingVolumeResponse implements IResponse<Integer> {
    private Integer volume;

    public ClingVolumeResponse(int volume) {
        this.volume = volume;
    }

    public int getCurrentVolume() {
        // volume is null only after setResponse(null); getCurrentVolume then gives 0 while
        // getResponse gives null.
        return volume == null ? 0 : volume;
    }

    @Override
    public Integer getResponse() {
        return volume;
    }

    @Override
    public void setResponse(Integer response) {
        this.volume = response;
    }
}
