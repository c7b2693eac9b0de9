/*
 * Stores and reads push notices in the local greenDAO database through DBManager's shared
 * daoSession. Writes return a Boolean and turn any exception into false. Reads return an empty
 * list, or false, instead of throwing. Reads are filtered by the customer id CustomManager gives
 * at call time, so notices saved under another id stay hidden.
 */
package com.dorteren.sport.repository

import com.dorteren.sport.greendao.PushNoticeInfoBeanDao
import com.dorteren.sport.manager.DBManager
import com.tortador.sdklib.CustomManager
import com.lib.jiguang.PushNoticeInfoBean
import org.hl.libary.utils.LogUtil

class PushNoticeRepository {
    var logTag = "notice"
    /**
     * insertOrReplace overwrites a row that has the same key instead of failing, so saving the
     * same notice twice leaves one row.
     */
    fun saveNotice(noticeInfoBean: PushNoticeInfoBean): Boolean {
        try {
            val save =
                DBManager.getInstance().daoSession.pushNoticeInfoBeanDao.insertOrReplace(noticeInfoBean)
            LogUtil.d(logTag, save.toString())
            return true
        } catch (e: Exception) {
            return false
        }


    }

    /**
     * Deletes only the first row whose Id equals idx and still returns true when nothing matches.
     * False means the query or the delete threw.
     */
    fun deleteNotice(idx: Long): Boolean {
        try {
            var queryBean =
                DBManager.getInstance().daoSession.pushNoticeInfoBeanDao.queryBuilder()
                    .where(PushNoticeInfoBeanDao.Properties.Id.eq(idx))
                    .list()

            if (queryBean != null && queryBean.size > 0)
                DBManager.getInstance().daoSession.pushNoticeInfoBeanDao
                    .delete(queryBean[0])
            return true
        } catch (e: java.lang.Exception) {
            return false
        }

    }

    fun getNotices(): MutableList<PushNoticeInfoBean> {
        var list: MutableList<PushNoticeInfoBean> = ArrayList()
        try {
            val notices = DBManager.getInstance().daoSession.pushNoticeInfoBeanDao
                .queryBuilder()
                .where(PushNoticeInfoBeanDao.Properties.CustermId.eq(CustomManager.getCustomerId()))
                .list()
            notices?.apply {
                list = this
            }
        } catch (e: java.lang.Exception) {
        }

        return list
    }

    /**
     * The two where calls are combined with AND, so only the current customer's notices with
     * ReadStatus 0 count. A single such notice makes the result true.
     */
    fun hasUnreadNotices(): Boolean {
        var hasUnreadNotices = false
        var list: MutableList<PushNoticeInfoBean> = ArrayList()
        try {
            val notices = DBManager.getInstance().daoSession.pushNoticeInfoBeanDao
                .queryBuilder()
                .where(PushNoticeInfoBeanDao.Properties.CustermId.eq(CustomManager.getCustomerId()))
                .where(PushNoticeInfoBeanDao.Properties.ReadStatus.eq(0))
                .list()
            notices?.apply {
                list = this
            }
        } catch (e: java.lang.Exception) {
        }
        list?.apply {
            if (this.size > 0)
                hasUnreadNotices = true
        }

        return hasUnreadNotices
    }


    /**
     * update writes the bean by its key and returns true unless an exception is thrown.
     */
    fun updateNotice(
        noticeInfoBean: PushNoticeInfoBean
    ): Boolean {
        try {
            DBManager.getInstance().daoSession.pushNoticeInfoBeanDao
                .update(noticeInfoBean)
            return true
        } catch (e: java.lang.Exception) {
            return false
        }
    }

}
