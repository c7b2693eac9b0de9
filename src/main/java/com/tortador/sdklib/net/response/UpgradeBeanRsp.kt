package com.tortador.sdklib.net.response

import com.tortador.sdklib.net.bgresponse.UpgradeDes2

/**
 * 版本升级信息
 * @param appDownUrl app下载地址
 * @param flag 升级状态，1：普通升级 2：强制升级
 * @param patchCode 补丁版本号
 * @param patchDownUrl 补丁下载地址
 * @param versionCode app版本号
 * @param versionId  app版本Id
 */
data class UpgradeBeanRsp (
    val  appDownUrl :String, //app下载地址
    val  flag :Int,  //升级状态，1：普通升级 2：强制升级
    val  patchCode :String,  //补丁版本号
    val  patchDownUrl :String, //补丁下载地址
    val  versionCode :String, //app版本号
    val  versionId :Int, //app版本Id
    val  upgradeDesc: UpgradeDes2
)
