/*
 * Finds every generated binding class in three packages by listing their folders on the test
 * classpath, then calls each class's static inflate(LayoutInflater) by reflection. A wrong id or a
 * wrong cast thrown during inflation is collected as a failure instead of stopping the run, and
 * one assertion reports them all. A lower bound on the count keeps a scan that finds nothing from
 * passing.
 */
package com.bj.boyu.databinding;

import com.bj.boyu.AppTest;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its layout: each id it looks up is there with the type it casts. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest extends AppTest {
    private static final String[] PACKAGES =
            {"com.bj.boyu.databinding", "com.norbenor.akdan.databinding", "com.norbenor.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through a context themed with AppTheme lets layouts resolve theme attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A sorted set removes duplicates when a package folder appears in more than one classpath
        // root and keeps the failure report in a stable order.
        Set<String> names = new TreeSet<>();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                // Only plain folders can be listed; a jar URL gives null and adds no names, and
                // the path is URL-decoded so escaped characters such as spaces find the folder.
                String[] files = "file".equals(dir.getProtocol())
                        ? new File(URLDecoder.decode(dir.getPath(), "UTF-8")).list() : null;
                for (String file : files == null ? new String[0] : files) {
                    // The suffix check skips nested classes: "ActivityMainBinding.class" becomes
                    // pkg + ".ActivityMainBinding", while "ActivityMainBinding$1.class" is not
                    // picked.
                    if (file.endsWith("Binding.class")) {
                        names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                // A missing class, a missing inflate method or a result that is not a ViewBinding
                // throws straight out of the test instead of being collected.
                ViewBinding binding = (ViewBinding) Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                // The cause is the exception inflate itself threw, such as a ClassCastException
                // for an id with the wrong view type.
                failures.add(name + ": " + e.getCause());
            }
        }
        // At least 160 classes must be found; a scan that sees no folders would otherwise pass
        // with zero failures.
        assertTrue("binding classes found: " + names.size(), names.size() >= 160);
        assertTrue(failures.size() + " failed: " + String.join("\n", failures), failures.isEmpty());
    }
}
