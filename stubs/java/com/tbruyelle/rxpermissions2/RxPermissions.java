// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the system for permissions through
// a headless fragment of the activity and emits one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits, in order, one Permission per name, asking the user for those not yet granted. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) missing.add(permission);
                }
                if (missing.isEmpty()) {
                    for (String permission : permissions) emitter.onNext(new Permission(permission, true, false));
                    emitter.onComplete();
                    return;
                }
                requestFragment().request(missing.toArray(new String[0]), new RequestFragment.Result() {
                    @Override
                    public void onResult(String[] asked, int[] grantResults) {
                        for (String permission : permissions) {
                            boolean granted = isGranted(permission);
                            emitter.onNext(new Permission(permission, granted,
                                    !granted && activity.shouldShowRequestPermissionRationale(permission)));
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the system's answer to one request at a time per code. */
    public static class RequestFragment extends Fragment {

        interface Result {
            void onResult(String[] permissions, int[] grantResults);
        }

        private final android.util.SparseArray<Result> pending = new android.util.SparseArray<>();
        private int nextCode = 42;

        void request(String[] permissions, Result result) {
            // Each request here takes the next code from 42 upward, kept within 0 to 255, and the
            // answer goes to the callback stored under that code. The fragment of the real
            // RxPermissions uses the single code 42 and matches answers to requests by permission
            // name.
            int code = nextCode++ & 0xff;
            pending.put(code, result);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Result result = pending.get(requestCode);
            pending.remove(requestCode);
            if (result != null) result.onResult(permissions, grantResults);
        }
    }
}
