/*
 * Builds one DAO for each of the three tables, using the configs that DaoMaster registered. Each
 * config is cloned and given an identity scope of the requested type, so every session caches
 * entities on its own. The session then registers each DAO under its entity class, which lets
 * generic session calls find the matching DAO. clear empties those caches but keeps the DAOs and
 * the database rows.
 */
package com.dranovio.box.common.db;

import com.dranovio.box.modules.home.data.HttpCache;
import com.dranovio.box.modules.search.model.SearchHistory;
import com.dranovio.box.modules.usercenter.model.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per table of the app database.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig httpCacheDaoConfig;
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final HttpCacheDao httpCacheDao;
    private final MessageBeanDao messageBeanDao;
    private final SearchHistoryDao searchHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from the master's shared config and
        // from other sessions. initIdentityScope must run before the DAO is built on the config.
        httpCacheDaoConfig = daoConfigMap.get(HttpCacheDao.class).clone();
        httpCacheDaoConfig.initIdentityScope(type);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        httpCacheDao = new HttpCacheDao(httpCacheDaoConfig, this);
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        // Maps the entity class to its DAO, so a call such as insert(entity) on the session goes
        // to HttpCacheDao.
        registerDao(HttpCache.class, httpCacheDao);
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }

    /**
     * Drops only the cached entity instances. Rows stay in the database, and later loads read them
     * again.
     */
    public void clear() {
        httpCacheDaoConfig.clearIdentityScope();
        messageBeanDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
    }

    public HttpCacheDao getHttpCacheDao() {
        return httpCacheDao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
