/*
 * Robolectric tests that start real page activities and check the effects of ActionBarHelper,
 * StartupHelper and DialogFactory. They cover the dialog that shadows record, the display options
 * and title of the bar, and the background drawable held by the bar. Some checks read private
 * action bar fields by reflection.
 */
package celular.mas.rapido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The About dialog, Up, and the action bar's style. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	private static Custompage174416 start() {
		return Robolectric.buildActivity(Custompage174416.class).setup().get();
	}

	/**
	 * getDeclaredField looks only at the object's own runtime class, so a field inherited from a
	 * superclass throws NoSuchFieldException here.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void aboutShowsOnFirstStartOnlyAndFromTheMenu() {
		Custompage174416 first = start();
		// The first start in a test finds no stored flag, so setup itself shows dialog 0.
		assertEquals(Integer.valueOf(0), shadowOf(first).getLastShownDialogId());
		AlertDialog dialog = (AlertDialog) shadowOf(first).getDialogById(0);
		assertEquals(first.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(first.getString(R.string.about_text), shadowOf(dialog).getMessage());
		assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

		// Preferences written by the first start persist within the same test, so this start shows
		// nothing until About is clicked.
		Custompage174416 second = start();
		assertNull(shadowOf(second).getLastShownDialogId());
		assertTrue(shadowOf(second).clickMenuItem(R.id.about));
		assertEquals(Integer.valueOf(0), shadowOf(second).getLastShownDialogId());
	}

	@Test
	public void pageOpenedFromAnotherHasUpThatFinishesIt() {
		int plain = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
		assertEquals(plain, start().getSupportActionBar().getDisplayOptions());

		ActivityController<Custompage174417> controller = Robolectric
				.buildActivity(Custompage174417.class);
		// The shadow is changed before setup(), so the page is created as though another activity
		// started it and gets Up.
		shadowOf(controller.get()).setIsTaskRoot(false);
		Custompage174417 page = controller.setup().get();
		assertEquals(plain | ActionBar.DISPLAY_HOME_AS_UP,
				page.getSupportActionBar().getDisplayOptions());
		assertEquals(page.getString(R.string.Custompage174417_title),
				page.getSupportActionBar().getTitle());

		// An item id that matches no menu entry is not handled and leaves the page running.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.empty));
		assertFalse(page.isFinishing());
		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		assertTrue(page.isFinishing());
	}

	@Test
	public void classicStyleColoursTheTopBarUnlessTheBottomBarIsAsked() throws Exception {
		Custompage174416 page = start();
		// These private field names belong to the action bar implementation; if they are renamed,
		// the test fails with NoSuchFieldException.
		Object topBar = field(page.getActionBar(), "mContainerView");
		// The casts assume the classic drawable is a plain ColorDrawable, so the test compares
		// colours rather than drawable instances.
		int classic = ((ColorDrawable) page.getResources().getDrawable(R.drawable.classic))
				.getColor();
		assertEquals(classic, ((ColorDrawable) field(topBar, "mBackground")).getColor());

		Drawable white = new ColorDrawable(Color.WHITE);
		// With bottomBar true, only the split bar is styled, so the top bar's background must not
		// become the white drawable.
		ActionBarHelper.applyStyle(page.getSupportActionBar(), true, white);
		assertNotSame(white, field(topBar, "mBackground"));
	}
}
