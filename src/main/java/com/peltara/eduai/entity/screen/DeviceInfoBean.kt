package com.peltara.eduai.entity.screen

/**
 * A screen-casting device found on the network.
 */
class DeviceInfoBean(val friendlyName: String, val serialNumber: String)
