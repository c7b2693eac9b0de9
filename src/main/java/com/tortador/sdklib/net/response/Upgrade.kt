package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Implements Serializable so an instance can be passed whole, for example in a Bundle; upgradeDesc
 * must also be Serializable, or writing it fails.
 */
class Upgrade (
    var  appDownUrl:String,//app下载地址
    var  flag:Int,//升级状态，1：普通升级 2：强制升级
    var  h5DownUrl:String,//h5代码包下载地址
    var  h5Md5:String,//加密串
    var  h5VersionId:Int,
    var  patchCode:String,//补丁版本号
    var  patchDownUrl:String,//补丁下载地址
    var  upgradeDesc:UpgradeDesc,//升级提示
    var  upgradeStatus:String,//0 :无需升级 1:需要升级
    var  versionCode:String,//app版本号
    var  versionId:Int//app版本Id
):Serializable
