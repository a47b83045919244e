// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportActivityDelegate (not served
// here). The fragment stack is the FragmentManager's back stack: every start adds the new fragment
// over the top one (which is hidden) in one back stack entry named after the fragment's class, so
// pop and popTo are back stack pops. As in Fragmentation, starts and pops are queued: they run in
// order after the main thread's work in hand (a page that pops itself still ends its own request).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** The stack lives in the activity's FragmentManager, which restores itself. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void loadRootFragment(int containerId, ISupportFragment root) {
        add(fragmentManager(), containerId, root);
    }

    public void start(ISupportFragment to, int launchMode) {
        FragmentManager fm = fragmentManager();
        start(fm, ((Fragment) getTopFragment(fm)).getId(), to, launchMode);
    }

    public void pop() {
        pop(fragmentManager());
    }

    public void popTo(Class<?> target, boolean includeTarget) {
        popTo(fragmentManager(), target, includeTarget);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return findFragment(fragmentManager(), fragmentClass);
    }

    /** Back goes to the top fragment first, then to the activity's onBackPressedSupport. */
    public void onBackPressed() {
        ISupportFragment top = getTopFragment(fragmentManager());
        if (top == null || !top.onBackPressedSupport()) {
            support.onBackPressedSupport();
        }
    }

    /** Pops while more than the root is stacked, else closes the activity. */
    public void onBackPressedSupport() {
        if (fragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    static void start(FragmentManager fm, int containerId, ISupportFragment to, int launchMode) {
        enqueue(() -> {
            Fragment fragment = (Fragment) to;
            if (fragment.isAdded()
                    || launchMode == ISupportFragment.SINGLETASK && findFragment(fm, to.getClass()) != null) {
                // Fragmentation's single-task start also calls onNewBundle on the instance it
                // finds. This stub only pops back to that instance and never adds the passed
                // fragment.
                fm.popBackStack(to.getClass().getName(), 0);
                execute(fm);
            } else {
                add(fm, containerId, to);
            }
        });
    }

    static void add(FragmentManager fm, int containerId, ISupportFragment to) {
        String name = to.getClass().getName();
        Fragment top = (Fragment) getTopFragment(fm);
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerId, (Fragment) to, name);
        if (top != null) {
            transaction.hide(top);
        }
        transaction.addToBackStack(name).commitAllowingStateLoss();
        execute(fm);
    }

    static void pop(FragmentManager fm) {
        enqueue(() -> {
            fm.popBackStack();
            execute(fm);
        });
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        enqueue(() -> {
            fm.popBackStack(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            execute(fm);
        });
    }

    private static void enqueue(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // Asked from a fragment callback while this manager runs a transaction: the queued
            // one runs as part of that.
        }
    }
}
