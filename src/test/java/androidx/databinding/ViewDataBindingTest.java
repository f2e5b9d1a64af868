package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding finds its views by tag and id, binds its variables, and stays the binding of its root. */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {
    private static final int TITLE_ID = View.generateViewId();

    /** A binding written the way the generated ones are: root slot 0, "binding_1" tag, id slot 2. */
    static class TitleBinding extends ViewDataBinding {
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(TITLE_ID, 2);
        }
        final LinearLayout root;
        final TextView name;
        final TextView title;
        private String mName;
        private long mDirtyFlags = -1L;

        TitleBinding(View root) {
            this(root, mapBindings(null, root, 3, null, sViewsWithIds));
        }

        private TitleBinding(View root, Object[] bindings) {
            super(null, root, 0);
            this.root = (LinearLayout) bindings[0];
            this.name = (TextView) bindings[1];
            this.title = (TextView) bindings[2];
            this.root.setTag(null);
            this.name.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        void setName(String name) {
            mName = name;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            requestRebind();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1;
            }
            requestRebind();
        }

        @Override
        public synchronized boolean hasPendingBindings() {
            return mDirtyFlags != 0;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
            TextViewBindingAdapter.setText(name, mName);
        }
    }

    private static LinearLayout inflatedTitleLayout(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/item_title_0");
        TextView name = new TextView(context);
        name.setTag("binding_1");
        FrameLayout frame = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(TITLE_ID);
        frame.addView(title);
        TextView other = new TextView(context);
        other.setId(View.generateViewId());
        root.addView(name);
        root.addView(frame);
        root.addView(other);
        return root;
    }

    @Test
    public void mapsViewsByTagAndIdAndStaysOnItsRoot() {
        LinearLayout root = inflatedTitleLayout(RuntimeEnvironment.getApplication());
        TitleBinding binding = new TitleBinding(root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.root);
        assertSame(root.getChildAt(0), binding.name);
        assertSame(((FrameLayout) root.getChildAt(1)).getChildAt(0), binding.title);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding, DataBindingUtil.findBinding(binding.title));
    }

    @Test
    public void variablesReachTheViewsOnExecuteOrOnTheNextTurnOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = inflatedTitleLayout(activity);
        TitleBinding binding = new TitleBinding(root);

        binding.setName("Ada");
        binding.executePendingBindings();
        assertEquals("Ada", binding.name.getText().toString());

        binding.setName("Grace");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", binding.name.getText().toString()); // detached: waits for the window
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grace", binding.name.getText().toString());
    }
}
