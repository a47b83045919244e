/*
 * Supplies Rx thread-switching transformers for calls that return BaseEntity.
 */
package com.welvetor.commonsdk.rx;

import com.welvetor.commonsdk.net.entity.BaseEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelp {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<BaseEntity<T>, BaseEntity<T>> io_main() {
        // Used with compose(). subscribeOn moves the subscription and request work to io, while
        // observeOn moves only the emissions, errors included, to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
