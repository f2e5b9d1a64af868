/*
 * Inflates every layout the generated DataBinderMapperImpl names, once with default qualifiers and
 * once with large added, and binds each distinct root through DataBindingUtil. For each binding it
 * checks the root and the Impl class name, and it records which public view fields the binding
 * names and which it sets. After both passes the tag count must match, and no field may stay unset
 * in all of a layout's forms.
 */
package com.peltara.eduai.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.DataBinderMapperImpl;
import com.peltara.eduai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Every layout the mapper knows, in each folder it has (layout/ on a phone, layout-large/ on a
 * pad), inflates through DataBindingUtil into the Impl the mapper names for its tag, and every view
 * field of the binding is set in at least one of the layout's forms (a field is null only where
 * one form lacks that view).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // tagsSeen spans both passes, so a layout whose large pass falls back to its phone form is
        // checked once; the two field maps are keyed by layout name so that both forms merge.
        Set<String> tagsSeen = new HashSet<>();
        Map<String, Set<String>> fieldsSet = new HashMap<>();
        Map<String, Set<String>> fieldsNamed = new HashMap<>();
        // The + prefix adds large to the current qualifiers rather than replacing them.
        for (String qualifiers : new String[] {"", "+large"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            // The theme wrapper lets theme attributes in the layouts resolve while inflating.
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Field f : R.layout.class.getFields()) {
                String name = f.getName();
                boolean phone = mapper.getLayoutId("layout/" + name + "_0") != 0;
                boolean pad = mapper.getLayoutId("layout-large/" + name + "_0") != 0;
                // Skips layouts the mapper knows in neither folder, and skips pad-only layouts in
                // the phone pass, where no large form would be chosen.
                if (!phone && !pad || !phone && qualifiers.isEmpty()) {
                    continue;
                }
                View root = inflater.inflate(f.getInt(null), null, false);
                String tag = (String) root.getTag();
                if (!tagsSeen.add(tag)) {
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.bind(root);
                assertNotNull(tag, binding);
                assertSame(tag, root, binding.getRoot());
                // For example, activity_user_my_order is expected as
                // ActivityUserMyOrderBindingImpl, or as ActivityUserMyOrderBindingLargeImpl when
                // it has both forms and the tag comes from layout-large/.
                String expected = camel(name) + "Binding"
                    + (phone && pad && tag.startsWith("layout-large/") ? "LargeImpl" : "Impl");
                assertEquals(tag, expected, binding.getClass().getSimpleName());
                Set<String> set = fieldsSet.computeIfAbsent(name, k -> new HashSet<>());
                Set<String> named = fieldsNamed.computeIfAbsent(name, k -> new HashSet<>());
                // The view fields sit on the abstract binding class the Impl extends, and its
                // public instance fields are taken as the views.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    int m = field.getModifiers();
                    if (!Modifier.isPublic(m) || Modifier.isStatic(m)) {
                        continue;
                    }
                    named.add(field.getName());
                    if (field.get(binding) != null) {
                        set.add(field.getName());
                    }
                }
            }
        }
        assertEquals(272, tagsSeen.size());
        for (Map.Entry<String, Set<String>> e : fieldsNamed.entrySet()) {
            Set<String> unset = new HashSet<>(e.getValue());
            // Fields that some form of the layout names but that are null in every form are left
            // in unset.
            unset.removeAll(fieldsSet.get(e.getKey()));
            assertTrue(e.getKey() + " never sets " + unset, unset.isEmpty());
        }
    }

    /**
     * Turns a snake case layout name into its class prefix by upper-casing the first letter of
     * each part; each part must be nonempty, as charAt(0) is read.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
