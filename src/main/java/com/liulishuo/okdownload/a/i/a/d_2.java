/*
 * Stores models by task id. The first registered model goes in a single volatile slot and any
 * further ones go in a SparseArray, with the slot guarded by this instance's lock. a() registers a
 * new model from the factory, b() looks one up, and c() removes one and returns it, making a new
 * model when none is stored.
 */
package com.liulishuo.okdownload.a.i.a;

import android.util.SparseArray;

public class d_2<T extends d_2.a_2>
implements c_2 {
    final SparseArray<T> b = new SparseArray<T>();
    volatile T a;
    private final b_2<T> d;
    private Boolean c;

    d_2(b_2<T> factory) {
        this.d = factory;
    }

    /**
     * While c is null, as after construction, this returns false and b() creates nothing.
     */
    public boolean a() {
        return this.c != null && this.c != false;
    }

    // Looks up the model of a task; creates one only when always-recover is set
    T b(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        int taskId = task.getId();
        T holder = null;
        synchronized (this) {
            if (this.a != null && this.a.getId() == taskId) {
                holder = this.a;
            }
        }
        if (holder == null && (holder = this.b.get(taskId)) == null && this.a()) {
            holder = this.a(task, info);
        }
        return holder;
    }

    T c(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        int taskId = task.getId();
        T holder = null;
        synchronized (this) {
            if (this.a != null && this.a.getId() == taskId) {
                holder = this.a;
                this.a = null;
            } else {
                holder = this.b.get(taskId);
                this.b.remove(taskId);
            }
        }
        if (holder == null) {
            // A model made here is not stored. The end of an unknown task still gets one, seeded
            // from info, or left unseeded when info is null.
            holder = this.d.create(taskId);
            if (info != null) {
                holder.a(info);
            }
        }
        return holder;
    }

    T a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        T holder = this.d.create(task.getId());
        synchronized (this) {
            // The slot takes the new model only when it is empty. Otherwise the model goes into
            // the array, replacing any entry with the same id.
            if (this.a == null) {
                this.a = holder;
            } else {
                this.b.put(task.getId(), holder);
            }
            if (info != null) {
                holder.a(info);
            }
        }
        return holder;
    }

    public interface b_2<T extends a_2> {
        T create(int id);
    }

    public interface a_2 {
        void a(com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info);

        int getId();
    }
}
