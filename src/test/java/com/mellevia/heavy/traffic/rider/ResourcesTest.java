package com.mellevia.heavy.traffic.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void everyIdOfBothRClassesNamesItsResource() throws Exception {
		for (Class<?> r : new Class<?>[] {R.class, com.google.android.gms.tasks.license.R.class}) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					// Styleable holds int[] attribute arrays beside int index fields; indexes are
					// positions, not IDs, so only the arrays are checked.
					if (type.getSimpleName().equals("styleable")) {
						if (field.getType() == int[].class) {
							checkStyleable(type, field.getName(), (int[]) field.get(null));
						}
						continue;
					}
					int id = field.getInt(null);
					assertEquals(field.toString(), context.getPackageName(), resources.getResourcePackageName(id));
					assertEquals(field.toString(), type.getSimpleName(), resources.getResourceTypeName(id));
					// Resource names may contain dots where field names use underscores, so entry
					// a.b matches field a_b.
					assertEquals(field.toString(), field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
				}
			}
		}
	}

	/**
	 * Each int field named name_attr holds an index into attrs, and the ID at that index must be
	 * the attr whose entry name is the field's suffix.
	 */
	private void checkStyleable(Class<?> styleable, String name, int[] attrs) throws Exception {
		int indexes = 0;
		for (Field index : styleable.getFields()) {
			if (index.getType() == int.class && index.getName().startsWith(name + "_")) {
				int id = attrs[index.getInt(null)];
				assertEquals(index.toString(), "attr", resources.getResourceTypeName(id));
				assertEquals(index.toString(), index.getName().substring(name.length() + 1), resources.getResourceEntryName(id));
				indexes++;
			}
		}
		// Every slot of the array must be claimed by a matching index field, so a two-attribute
		// styleable needs two.
		assertEquals(name, attrs.length, indexes);
	}

	@Test
	public void notificationLayoutInflatesInRemoteViewsWithItsFiveViews() {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.onesignal_bgimage_notif_layout);
		// apply inflates the layout as a notification host would, so a view class RemoteViews
		// rejects fails here.
		ViewGroup root = (ViewGroup) remoteViews.apply(context, new FrameLayout(context));

		assertTrue(root instanceof RelativeLayout);
		assertEquals(R.id.os_bgimage_notif_bgimage_align_layout, root.getId());
		assertEquals(4, root.getChildCount());
		assertTrue(root.findViewById(R.id.os_bgimage_notif_bgimage) instanceof ImageView);
		assertTrue(root.findViewById(R.id.os_bgimage_notif_bgimage_right_aligned) instanceof ImageView);
		assertTrue(root.findViewById(R.id.os_bgimage_notif_title) instanceof TextView);
		assertTrue(root.findViewById(R.id.os_bgimage_notif_body) instanceof TextView);
	}

	@Test
	public void signInButtonAttributesGiveEachEnumNameItsValue() {
		int[] attrs = {R.attr.buttonSize, R.attr.colorScheme};
		int[] indexes = {R.styleable.SignInButton_buttonSize, R.styleable.SignInButton_colorScheme};
		String[][] names = {{"standard", "wide", "icon_only"}, {"dark", "light", "auto"}};
		for (int attr = 0; attr < attrs.length; attr++) {
			for (int value = 0; value < names[attr].length; value++) {
				// The attribute is given as its enum name, so the styled lookup must translate it:
				// wide for buttonSize should read back as 1, its position in names.
				AttributeSet set = Robolectric.buildAttributeSet().addAttribute(attrs[attr], names[attr][value]).build();
				TypedArray array = context.obtainStyledAttributes(set, R.styleable.SignInButton);
				// The -1 default can never equal an expected value, since all are 0 or more, so an
				// unresolved name fails.
				assertEquals(names[attr][value], value, array.getInt(indexes[attr], -1));
				array.recycle();
			}
		}
	}

	@Test
	public void darkSignInTextColourFollowsPressedState() {
		ColorStateList colours = context.getColorStateList(R.color.common_google_signin_btn_text_dark);
		int enabled = android.R.attr.state_enabled;

		// A state set containing pressed must pick the pressed colour, while enabled alone falls
		// through to the default entry.
		assertEquals(context.getColor(R.color.common_google_signin_btn_text_dark_pressed),
				colours.getColorForState(new int[] {enabled, android.R.attr.state_pressed}, 0));
		assertEquals(context.getColor(R.color.common_google_signin_btn_text_dark_default),
				colours.getColorForState(new int[] {enabled}, 0));
	}
}
