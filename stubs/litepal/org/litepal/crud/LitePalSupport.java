/* Stand-in for LitePal (org.litepal): base class of the objects stored in SQLite. */
package org.litepal.crud;

import java.util.List;

/**
 * An object's row is identified by {@link #getBaseObjId()} (0 until saved). The id is transient, so
 * Gson neither writes nor reads it.
 */
public class LitePalSupport {
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    protected void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object, or rewrites its row when already saved; false when SQLite refuses it. */
    public boolean save() {
        try {
            return LitePalStore.save(this);
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save " + getClass().getSimpleName(), e);
            return false;
        }
    }

    /** Like {@link #save()} but a failure throws. */
    public void saveThrows() {
        if (!LitePalStore.save(this)) {
            throw new IllegalStateException("cannot save " + getClass().getSimpleName());
        }
    }

    /**
     * Rewrites the rows matching the conditions (SQL with '?', then the values) with this object,
     * or saves it as a new row when none match. With no conditions it is {@link #save()}.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = LitePalStore.ids(getClass(), conditions);
        if (ids.isEmpty()) {
            return save();
        }
        boolean ok = true;
        for (Long id : ids) {
            baseObjId = id;
            ok &= save();
        }
        return ok;
    }

    /** Writes this object's non-default fields to row id; returns the rows changed. */
    public int update(long id) {
        return LitePalStore.update(this, new String[]{LitePalStore.q(LitePalStore.ID) + " = ?", String.valueOf(id)});
    }

    /** Writes this object's non-default fields to every row matching the conditions (all rows when none). */
    public int updateAll(String... conditions) {
        return LitePalStore.update(this, conditions);
    }

    /** Deletes this object's row; returns the rows deleted (0 when it was not saved). */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int n = LitePalStore.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
