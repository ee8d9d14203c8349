/*
 * Turns clicks on one view into Observable events: each subscription installs a click listener
 * that emits the clicked view, and cancelling the subscription clears that listener. Use it as the
 * source of Observable.create.
 */
package com.welberex.projectmanage.tool;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 把一个 View 的点击转成 Observable 的事件：每次点击发出该 View，取消订阅时撤下监听
 */
public class ClickObservable implements ObservableOnSubscribe<View> {

    private final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(final ObservableEmitter<View> emitter) {
        // This replaces any click listener already on the view. A later subscription therefore
        // takes over from an earlier one, and cancelling either one clears the view's listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips emitting once the subscriber has disposed and the listener has not yet
                // been cleared.
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            }
        });
        emitter.setCancellable(() -> view.setOnClickListener(null));
    }
}
