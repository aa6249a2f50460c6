/*
 * Finds every generated binding class by listing the class files in the databinding package
 * directory, then calls each one's static inflate through reflection inside a themed
 * FragmentActivity. Failures are collected instead of stopping at the first, so one run reports
 * every broken binding with its cause. Listing only works when the package is a directory on disk:
 * a resource URL inside a jar cannot be turned into a File.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every view binding inflates its layout and binds: a view its bind() looks for is in the layout, of its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static final String PACKAGE = "com.dravalin.tingdian.databinding";

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        URL dir = getClass().getClassLoader().getResource(PACKAGE.replace('.', '/'));
        // Only top-level classes: names with '$' are nested or anonymous classes.
        String[] files = new File(dir.toURI()).list((d, name) -> name.endsWith("Binding.class") && !name.contains("$"));
        // File.list gives no fixed order, so sorting keeps the failure report stable between runs.
        Arrays.sort(files);
        assertTrue("no bindings under " + dir, files.length > 0);

        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before inflating so that layouts using theme attributes can resolve
        // them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> binding = Class.forName(PACKAGE + "." + name);
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: inflated into a parent
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what inflate or bind threw, and its cause names
                // the problem. Any other exception, such as a binding with neither inflate method,
                // fails the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " of " + files.length + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
