/*
 * Supplies the network library with app identity, gateways, token, login name and a header
 * interceptor by overriding its hooks. Most values are fixed strings built from appCode. The token
 * and login name are read live from the user managers on each call, and getGateways also records
 * the first gateway's scheme and host as the business domain.
 */
package com.dorteren.sport.config;

import com.dorteren.sport.http.HeaderInterceptor;
import com.tortador.sdklib.BizConstant;
import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.UserManage;

import ivi.net.base.netlibrary.config.GatewaysModel;
import ivi.net.base.netlibrary.config.NetConfig;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.hl.libary.manager.ActivityManager;
import org.hl.libary.utils.SPUtils;

/**
 * Network settings supplied to the net library through its abstract hooks.
 */
public class INetConfig extends NetConfig {

    public static final String appCode = "C66";
    @Override
    public String getAppId()  {
        // Concatenates to "C66APP03".
        return getProductId()+
                "APP03" ;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public String getExtra() {
        return super.getExtra();
    }



    @Override
    public List<GatewaysModel> getGateways() {

        List list = new ArrayList();

        // A single GatewaysModel is built, from the backup gateways when there are any and
        // otherwise from the one fixed address.
        if (BaseEnv.getBackupGateways()!=null && BaseEnv.getBackupGateways().length>0) {
            list.add(new GatewaysModel(BaseEnv.getBackupGateways()));
        } else {
            list.add(new GatewaysModel("https://arenaplusandroid1.com"));
        }

        try {
            String aps_parentLinksUrl=((GatewaysModel)(list.get(0))).gateways.get(0);
            URL url=new URL(aps_parentLinksUrl);
            String aps_parentLinksBaseUrl=url.getProtocol()+"://"+url.getHost();
            BizConstant.INSTANCE.setDomain(aps_parentLinksBaseUrl);
        } catch (Exception e) {
        }


        return list;
    }



    @Override
    public String getParentId() {
        String channel ="";
        // Any exception while reading the stored channel leaves the empty default in place.
        try {
            channel = SPUtils.getString("channel","", ActivityManager.getInstance().getApplication());
        }catch ( Exception e){

        }

        return channel;
    }

    @Override
    public String getToken() {
        return CustomManager.INSTANCE.getToken();
    }

    @Override
    public boolean isDebug() {
        return BaseEnv.getEnvConfig().getEnvType() == 1;
    }

    @Override
    public String getLoginName() {
        return UserManage.INSTANCE.getCustomerName();
    }

    @Override
    public String getProductId() {
        return appCode;
    }

    @Override
    public String getAppKey() {
        // Yields "C66AP".
        return getProductId() + "AP";
    }

    @Override
    public String getAppVersion() {
        return "3.5.2";
    }

    @Override
    public String getHealthPath() {
        return "appHealth";
    }

    @Override
    public Interceptor getInterceptor() {
        return new HeaderInterceptor();
    }
}
