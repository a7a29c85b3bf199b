/*
 * Extension for a_2 that keeps one SpeedCalculator per block and one per task inside each model,
 * and passes events with those calculators to its own listener. It is also the factory for its b_3
 * models, so a store built with it holds b_3 instances, which each handler casts to. A progress
 * call feeds the bytes into the block and task calculators before reporting. A block end or task
 * end stops the matching calculator first.
 */
package com.liulishuo.okdownload.a.i.a;

import android.util.SparseArray;

import com.liulishuo.okdownload.SpeedCalculator;

/**
 * An extension that adds SpeedCalculator counters per block and per task. Every handler returns true, so once
 * this is installed a_2 never calls its own b_2 callback.
 */
public class b_2
implements com.liulishuo.okdownload.a.i.a.a_2.a_3,
d_2.b_2<b_2.b_3> {
    /**
     * This is the nested listener interface declared below, not the package class of the same
     * name. When it is null, events only update the calculators.
     */
    private a_2 a;

    public void a(a_2 callback) {
        this.a = callback;
    }

    @Override
    public boolean a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint,
            com.liulishuo.okdownload.a.i.a.a_2.c_2 sourceInfo) {
        if (this.a != null) {
            this.a.a(task, info, fromBreakpoint, (b_3)sourceInfo);
        }
        return true;
    }

    @Override
    public boolean a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long increaseBytes,
            com.liulishuo.okdownload.a.i.a.a_2.c_2 sourceInfo) {
        // The cast holds only when the model came from this class's create, that is, when the
        // store behind a_2 was built with this object as its factory.
        b_3 info = (b_3)sourceInfo;
        info.f.get(blockIndex).downloading(increaseBytes);
        info.e.downloading(increaseBytes);
        if (this.a != null) {
            // info.d already holds the new offset and info.c the new total, because a_2 adds the
            // bytes before it calls the extension.
            this.a.a(task, blockIndex, info.d.get(blockIndex), info.a(blockIndex));
            this.a.a(task, info.c, info.e);
        }
        return true;
    }

    @Override
    public boolean a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.a.i.a.a_2.c_2 sourceInfo) {
        b_3 info = (b_3)sourceInfo;
        info.f.get(blockIndex).endTask();
        if (this.a != null) {
            this.a.a(task, blockIndex, info.b.getBlock(blockIndex), info.a(blockIndex));
        }
        return true;
    }

    @Override
    public boolean a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause,
            com.liulishuo.okdownload.a.i.a.a_2.c_2 sourceInfo) {
        b_3 info = (b_3)sourceInfo;
        info.e.endTask();
        if (this.a != null) {
            this.a.a(task, cause, realCause, info.e);
        }
        return true;
    }

    @Override
    public b_3 create(int id) {
        return new b_3(id);
    }

    public interface a_2 {
        void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, b_3 model);

        void a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, SpeedCalculator blockSpeed);

        void a(com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo block, SpeedCalculator blockSpeed);

        void a(com.liulishuo.okdownload.DownloadTask task, long currentOffset, SpeedCalculator taskSpeed);

        void a(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception realCause, SpeedCalculator taskSpeed);
    }

    public static class b_3
    extends com.liulishuo.okdownload.a.i.a.a_2.c_2 {
        SpeedCalculator e;
        SparseArray<SpeedCalculator> f;

        public b_3(int id) {
            super(id);
        }

        public SpeedCalculator a(int blockIndex) {
            return this.f.get(blockIndex);
        }

        @Override
        public void a(com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
            super.a(info);
            // super.a runs first so the offsets, total and info are seeded. Each seeding then
            // starts fresh calculators, one per block from 0 to blockCount-1, which drops any
            // earlier speed data.
            this.e = new SpeedCalculator();
            this.f = new SparseArray<SpeedCalculator>();
            int blockCount = info.getBlockCount();
            for (int i = 0; i < blockCount; ++i) {
                this.f.put(i, new SpeedCalculator());
            }
        }
    }
}
