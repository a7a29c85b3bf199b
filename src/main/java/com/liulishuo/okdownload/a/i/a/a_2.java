/*
 * Tracks download progress per task in a model of type T, which is kept in a d_2 store built from
 * the given factory. Each task event goes first to the optional extension, and reaches the
 * optional callback only when the extension is null or returns false. A task start creates and
 * seeds the model. Progress adds bytes to one block offset and to the total, and a block end
 * reports that block's info. A task end takes the model out of the store.
 */
package com.liulishuo.okdownload.a.i.a;

import android.util.SparseArray;

public class a_2<T extends a_2.c_2>
implements com.liulishuo.okdownload.a.i.a.c_2 {
    private final d_2<T> c;
    private a_3 b;
    b_2 a;

    public a_2(d_2.b_2<T> creator) {
        this.c = new d_2<T>(creator);
    }

    public void a(b_2 callback) {
        this.a = callback;
    }

    public void a(a_3 extend) {
        this.b = extend;
    }

    public void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint) {
        // This always makes a new model seeded from info and stores it, rather than looking up an
        // existing one.
        T t = this.c.a(task, info);
        if (this.b != null && this.b.a(task, info, fromBreakpoint, t)) {
            return;
        }
        if (this.a != null) {
            this.a.a(task, info, fromBreakpoint, t);
        }
    }

    public void a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long increaseBytes) {
        T t = this.c.b(task, task.getInfo());
        // The model is null when the store holds none for this task and creates none, and the
        // event is then dropped.
        if (t == null) {
            return;
        }
        // Offsets and the total change before the extension or callback runs, so both see the new
        // values. For example, block 1 at 500 with 200 new bytes becomes 700, and a total of 2000
        // becomes 2200. blockIndex must be a block seeded by c_2.a, or get returns null and
        // unboxing throws.
        long currentOffset = t.d.get(blockIndex).longValue() + increaseBytes;
        t.d.put(blockIndex, Long.valueOf(currentOffset));
        t.c += increaseBytes;
        if (this.b != null && this.b.a(task, blockIndex, increaseBytes, t)) {
            return;
        }
        if (this.a != null) {
            this.a.d(task, blockIndex, currentOffset);
            this.a.a(task, t.c);
        }
    }

    public void a(com.liulishuo.okdownload.DownloadTask task, int blockIndex) {
        c_2 t = this.c.b(task, task.getInfo());
        if (t == null) {
            return;
        }
        if (this.b != null && this.b.a(task, blockIndex, t)) {
            return;
        }
        if (this.a != null) {
            this.a.a(task, blockIndex, t.b.getBlock(blockIndex));
        }
    }

    /**
     * c() removes the stored model, or makes a new one when none is stored, so t is never null
     * here even for a task never started on this instance.
     */
    public synchronized void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause) {
        c_2 t = this.c.c(task, task.getInfo());
        if (this.b != null && this.b.a(task, cause, realCause, t)) {
            return;
        }
        if (this.a != null) {
            this.a.a(task, cause, realCause, t);
        }
    }

    public interface a_3 {
        boolean a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, c_2 model);

        boolean a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long increaseBytes, c_2 model);

        boolean a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, c_2 model);

        boolean a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause, c_2 model);
    }

    public interface b_2 {
        void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, c_2 model);

        void d(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset);

        void a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo block);

        void a(com.liulishuo.okdownload.DownloadTask task, long currentOffset);

        void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause, c_2 model);
    }

    /**
     * Model of one task: d maps block index to downloaded offset, b is the info it was seeded
     * from, c is the total offset and a is the task id.
     */
    public static class c_2
    implements d_2.a_2 {
        SparseArray<Long> d;
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo b;
        long c;
        private final int a;

        public c_2(int id) {
            this.a = id;
        }

        @Override
        public void a(com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
            // Seeds every block offset from block.getCurrentOffset() and the total from info.getTotalOffset(), for indices 0
            // to blockCount-1.
            this.b = info;
            this.c = info.getTotalOffset();
            SparseArray<Long> aBlockOffsets = new SparseArray<Long>();
            int blockCount = info.getBlockCount();
            for (int i = 0; i < blockCount; ++i) {
                com.liulishuo.okdownload.core.breakpoint.BlockInfo block = info.getBlock(i);
                aBlockOffsets.put(i, block.getCurrentOffset());
            }
            this.d = aBlockOffsets;
        }

        @Override
        public int getId() {
            return this.a;
        }
    }
}
