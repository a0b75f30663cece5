/*
 * Launches one of the app's declared activities under Robolectric and prints its visible texts and
 * controls, one per line, so a screen can be read without a device. show() resolves the activity
 * class from the manifest, copies selected system properties into Intent extras, runs the activity
 * through setup() and passes its content view to describe(). describe() and find() share the
 * recursive visit(), so a line that describe() prints is exactly the key that find() matches.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the declared Activity whose simple name is the system property "activity" (MainActivity when none) with the
 * Intent extras given as system properties of the same names (lists comma-separated), and prints
 * what its screen shows, one text or control a line.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    /**
     * Extras named here are sent as String arrays split on commas; every other name is sent as a
     * plain String.
     */
    private static final List<String> LISTS = List.of("accounts", "institutions", "results", "methods", "countries", "autocomplete");

    @Test
    public void show() throws ClassNotFoundException, PackageManager.NameNotFoundException {
        String simpleName = System.getProperty("activity", MainActivity.class.getSimpleName());
        // Takes the first declared activity whose fully qualified name ends with "." plus the
        // simple name, so "Main" does not match "app.main.MainActivity"; orElseThrow throws
        // NoSuchElementException when none matches.
        String className = Arrays.stream(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities)
                .map(info -> info.name).filter(name -> name.endsWith("." + simpleName)).findFirst().orElseThrow();
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (String name : List.of("pane", "accounts", "institutions", "results", "notice", "merchant", "email", "code", "error", "account", "methods",
                "countries", "autocomplete", "phone", "name", "line1")) {
            String value = System.getProperty(name, "");
            // An unset or empty property adds no extra, so an empty value cannot be passed.
            if (value.isEmpty()) continue;
            // For example accounts=a,b becomes the array {"a", "b"}.
            if (LISTS.contains(name)) intent.putExtra(name, value.split(","));
            else intent.putExtra(name, value);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (String line : describe(activity.findViewById(android.R.id.content))) {
            System.out.println(line);
        }
    }

    /** The texts and controls under [root], in order, as "Kind: text". */
    public static List<String> describe(View root) {
        List<String> lines = new ArrayList<>();
        visit(root, lines, null, null);
        return lines;
    }

    /** The view under [root] that describe() shows as [line]. */
    public static View find(View root, String line) {
        View[] found = new View[1];
        visit(root, new ArrayList<>(), line, found);
        // The message lists every shown line, so a failed lookup shows what was there instead.
        if (found[0] == null) throw new AssertionError("Not shown: " + line + " in " + describe(root));
        return found[0];
    }

    private static void visit(View view, List<String> lines, String wanted, View[] found) {
        String line = null;
        // Order matters: EditText and Button both extend TextView, so they are tested before the
        // TextView branch or they would print as Text or Option.
        if (view instanceof Button) {
            line = "Button: " + ((Button) view).getText();
        } else if (view instanceof EditText) {
            line = "Field: " + ((EditText) view).getText();
        } else if (view instanceof TextView) {
            // A TextView with a click listener counts as an Option, which tells clickable rows
            // apart from plain labels.
            line = (view.hasOnClickListeners() ? "Option: " : "Text: ") + ((TextView) view).getText();
        } else if (view instanceof ImageView) {
            line = "Image: " + view.getContentDescription();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visit(group.getChildAt(i), lines, wanted, found);
        }
        if (line != null) {
            lines.add(line);
            // The null check keeps the first view when several show the same line.
            if (line.equals(wanted) && found[0] == null) found[0] = view;
        }
    }
}
