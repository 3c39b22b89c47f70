/*
 * Inflates every listed data-binding layout under the app theme and checks that the generated
 * mapper, the binding class and the inflated view tree agree. For each name the test reads the
 * layout id from R.layout by reflection, checks that the mapper maps the layout's tag back to it,
 * inflates it, and checks the class name and the binding registered on the root. assertViewsMapped
 * then walks the public instance fields of the binding, recursing into included bindings. For each
 * field it checks that the value is non-null and of the declared type, and isInside checks that
 * its view sits under the inflated root.
 */
package downloader.videodownload.moviedownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] LAYOUTS = {
            "content_home", "fragment_history", "fragment_whatsapp_image", "item_user_list",
            "items_file_view", "items_whatsapp_view", "layout_how_to", "layout_no_creations",
            "page_facebook", "page_full_view", "page_gallery", "page_instagram", "page_likee",
            "page_login", "page_my_videos", "page_play_my_video", "page_roposo", "page_sharechat",
            "page_snackvideo", "page_tik_tok", "page_twitter", "page_whatsapp",
            "row_layout_video_list"};

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingWithEveryViewMapped() throws Exception {
        // Inflating through a context wrapped in AppTheme lets layouts that refer to theme
        // attributes resolve them, as they would in an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (String name : LAYOUTS) {
            // A name with no matching R.layout field throws NoSuchFieldException, so a misspelt
            // entry in LAYOUTS fails the test rather than being skipped.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // The mapper keys each layout by the tag "layout/<name>_0"; the layout name is the
            // assertion message, so a failure names the layout.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));

            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name by upper-casing the first letter of each
            // underscore-separated part, e.g. "item_user_list" gives ItemUserList and so
            // ItemUserListBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, "downloader.videodownload.moviedownloader.databinding." + impl
                    + "BindingImpl", binding.getClass().getName());
            // Passes only if inflation tagged the root view with this same binding instance.
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertViewsMapped(name, binding);
        }
    }

    /**
     * Every public field of the binding holds a view (or included binding) of that layout's tree.
     */
    private static void assertViewsMapped(String name, ViewDataBinding binding) throws Exception {
        // The public view fields are declared on the binding class that the Impl extends, so the
        // fields are read from the superclass.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String what = name + "." + field.getName();
            Object value = field.get(binding);
            assertNotNull(what, value);
            assertTrue(what, field.getType().isInstance(value));
            // An included layout appears as a nested binding, so its root view stands for it in
            // the containment check.
            View view = value instanceof ViewDataBinding
                    ? ((ViewDataBinding) value).getRoot() : (View) value;
            assertTrue(what + " lies in the layout", isInside(view, binding.getRoot()));
            if (value instanceof ViewDataBinding) {
                // Recursion prefixes messages with the path so far, e.g.
                // "content_home.layoutNoCreation.<field>".
                assertViewsMapped(what, (ViewDataBinding) value);
            }
        }
    }

    /**
     * Returns true when view is root itself or when root is found while climbing the parent chain;
     * the climb ends at a null parent.
     */
    private static boolean isInside(View view, View root) {
        if (view == root) {
            return true;
        }
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }
}
