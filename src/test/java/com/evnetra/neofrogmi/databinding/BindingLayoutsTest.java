/*
 * Runs one test per generated view binding class found next to ActivitySplashBinding's class file.
 * The parameters method lists the class names, and the runner builds one instance per name. Each
 * instance loads its class by name and calls the static inflate method with the inflater of an
 * activity that has the app theme. It tries inflate(LayoutInflater) first and falls back to
 * inflate(LayoutInflater, ViewGroup), which is the only form view binding generates for
 * merge-rooted layouts.
 */
package com.evnetra.neofrogmi.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import com.evnetra.neofrogmi.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every binding class of the app inflates its layout through its own inflate method, under the app theme. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> bindings() {
    // The compiled binding classes must lie as plain files in a directory, because dir.list()
    // returns null otherwise and the sort below would throw.
    File dir = new File(ActivitySplashBinding.class.getResource("ActivitySplashBinding.class").getPath()).getParentFile();
    List<Object[]> names = new ArrayList<>();
    String[] files = dir.list();
    // File.list gives no set order, so sorting keeps the test names in the same order on every
    // run.
    Arrays.sort(files);
    for (String file : files) {
      // Only the extension is cut, so ActivitySplashBinding.class becomes the parameter
      // ActivitySplashBinding. Nested class files such as ActivitySplashBinding$1.class don't end
      // in Binding.class and are skipped.
      if (file.endsWith("Binding.class")) names.add(new Object[] {file.substring(0, file.length() - ".class".length())});
    }
    return names;
  }

  private final String binding;

  public BindingLayoutsTest(String binding) {
    this.binding = binding;
  }

  @Test
  public void inflates() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The theme is set before the inflater is taken, so theme attributes the layouts refer to can
    // resolve.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    Class<?> type = Class.forName("com.evnetra.neofrogmi.databinding." + binding);
    ViewBinding result;
    try {
      Method inflate = type.getMethod("inflate", LayoutInflater.class);
      result = (ViewBinding) inflate.invoke(null, inflater);
    } catch (NoSuchMethodException mergeRoot) {
      // A FrameLayout serves as the parent that the layout's children attach to.
      Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
      result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
    }
    assertNotNull(result.getRoot());
  }
}
