/*
 * Shared verification-code countdown, made lazily as a single instance. One Runnable reads and
 * decrements the shared remaining count and reschedules itself on a main-looper handler every 1000
 * ms. Listeners sit in a copy-on-write list, so a callback can add or remove listeners while a
 * loop over the list is running.
 */
package com.cw.platform.core.manager2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 验证码倒计时：各界面共用一个实例，每秒把剩余秒数告诉所有监听者。
 */
public class CountdownManager {

    private static CountdownManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountdownListener> listeners = new CopyOnWriteArrayList<>();
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For start(3, l), onTick(3) arrives at once, then 2 and 1 about a second apart, and
            // onFinish a second after the last tick. A start of 0 or less skips the ticks and
            // finishes at once.
            if (remaining > 0) {
                for (CountdownListener l : listeners) {
                    l.onTick(remaining);
                }
                remaining--;
                handler.postDelayed(this, 1000);
            } else {
                for (CountdownListener l : listeners) {
                    l.onFinish();
                }
            }
        }
    };

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    /**
     * 加入 listener 并从 seconds 开始倒计时；正在进行的倒计时重新开始。
     */
    public void start(int seconds, CountdownListener listener) {
        addListener(listener);
        // Removing any pending tick before setting remaining keeps a restart from leaving two
        // self-posting chains that both decrement the count.
        reset();
        remaining = seconds;
        // Every registered listener gets onPrepare and onCodeSent, not only the one just passed
        // in.
        for (CountdownListener l : listeners) {
            l.onPrepare();
            l.onCodeSent();
        }
        // Called directly, so the first onTick is delivered on the caller's thread before start
        // returns.
        tick.run();
    }

    /**
     * 结束倒计时，监听者收到 onFinish
     */
    public void stop() {
        reset();
        // remaining is now 0, so this run takes the else branch: each listener gets onFinish once
        // and nothing is rescheduled.
        tick.run();
    }

    /**
     * 停下倒计时，不通知监听者
     */
    public void reset() {
        handler.removeCallbacks(tick);
        remaining = 0;
    }

    /**
     * 停下倒计时并去掉所有监听者
     */
    public void cancel() {
        reset();
        listeners.clear();
    }

    /**
     * 去掉 listener，倒计时继续
     */
    public void cancel(CountdownListener listener) {
        listeners.remove(listener);
    }

    public void addListener(CountdownListener listener) {
        // contains uses equals. Adding the same listener twice keeps one entry, so it is not told
        // every tick twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 以 listener 代替所有监听者，倒计时继续
     */
    public void setListener(CountdownListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    /**
     * 倒计时监听。剩余秒数交给 onTick；只写了 onCountdownTick 或 onCountdown 的监听者经默认实现收到。
     */
    public interface CountdownListener {

        /**
         * 倒计时开始
         */
        void onPrepare();

        /**
         * 验证码已发出，倒计时开始（在 onPrepare 之后）
         */
        default void onCodeSent() {
        }

        /**
         * @param seconds 剩余秒数
         */
        default void onTick(int seconds) {
            // By default onTick goes to onCountdownTick and then to onCountdown. An override of
            // onTick that does not call super bypasses the other two.
            onCountdownTick(seconds);
        }

        default void onCountdownTick(int seconds) {
            onCountdown(seconds);
        }

        default void onCountdown(int seconds) {
        }

        /**
         * 倒计时结束
         */
        void onFinish();
    }
}
