// Stand-in for Umeng push's UTrack, here only the callback type of the alias calls (see PushAgent).
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
