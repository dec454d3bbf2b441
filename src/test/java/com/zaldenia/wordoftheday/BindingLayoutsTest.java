/*
 * Finds every generated binding class by listing the package's class files on the test classpath,
 * and calls each one's static inflate with a themed inflater. It then asserts that every public
 * instance field ended up non-null, and finally checks how many classes were bound.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every class of the databinding package inflates its layout and finds all of its views there. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = "com.zaldenia.wordoftheday.databinding";
        // Reads the package as a directory of class files, which works when test classes load from
        // a folder, not from a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        int bound = 0;
        for (String file : dir.list()) {
            // Other class files in the package are skipped, counting only those named …Binding.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
            ViewBinding binding;
            try {
                // Inflates without a parent. A layout that fails has its cause rethrown with the
                // class name attached.
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            // the views marked @Nullable are in the one layout as well
            for (Field field : type.getFields()) {
                // Static fields are skipped, so only the view fields and the root are checked.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // Pins the number of binding classes at 53, so adding or removing a layout changes this
        // count.
        assertEquals(53, bound);
    }
}
