/*
 * Session that owns the single PushNoticeInfoBeanDao, built from the config DaoMaster registered
 * and given its own identity scope of the requested type.
 */
package com.dorteren.sport.greendao;

import com.lib.jiguang.PushNoticeInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig pushNoticeInfoBeanDaoConfig;
    private final PushNoticeInfoBeanDao pushNoticeInfoBeanDao;
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The registered config is cloned so each session keeps a separate identity cache; get
        // returns null, and this line throws, unless DaoMaster registered PushNoticeInfoBeanDao.
        pushNoticeInfoBeanDaoConfig = daoConfigMap.get(PushNoticeInfoBeanDao.class).clone();
        pushNoticeInfoBeanDaoConfig.initIdentityScope(type);
        pushNoticeInfoBeanDao = new PushNoticeInfoBeanDao(pushNoticeInfoBeanDaoConfig, this);
        registerDao(PushNoticeInfoBean.class, pushNoticeInfoBeanDao);
    }

    public void clear() {
        // Empties the cached entities, so later loads build fresh objects from the database.
        pushNoticeInfoBeanDaoConfig.clearIdentityScope();
    }

    public PushNoticeInfoBeanDao getPushNoticeInfoBeanDao() {
        return pushNoticeInfoBeanDao;
    }
}
