/* Stand-in for LitePal (org.litepal): a query being built (where, order, limit, offset). */
package org.litepal;

import org.litepal.crud.LitePalStore;

import java.util.List;

public class FluentQuery {
    String[] mConditions;
    String mOrderBy;
    String mLimit;
    String mOffset;

    FluentQuery() {
    }

    /** SQL condition with '?' first, then the values, e.g. {@code where("configId = ?", "1")}. */
    public FluentQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.query(modelClass, mConditions, mOrderBy, mLimit, mOffset);
    }

    /** Collections are always loaded with the row, so isEager changes nothing. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, mConditions, mOrderBy != null ? mOrderBy : "\"id\" ASC", "1", mOffset);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return findFirst(modelClass);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, mConditions);
    }
}
