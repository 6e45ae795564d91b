/*
 * Runs a dress-up game screen: the player opens a body-part selector, picks items from a grid, and
 * the chosen layers are drawn onto stacked image views over a tinted skin layer. uiFlags is a
 * bitmask holding which panel is open (selector, saved list, expanded first page) plus a busy bit
 * that lockInputBriefly holds for one animation duration, and handleBack unwinds these panels in a
 * fixed priority. onCreate builds the catalog, starts LoadLayoutTask to measure the screen and
 * build both adapters, and then pushes the stored current outfit into the views and the catalog's
 * equipped lists. Outfits can be saved to a list, loaded, deleted or exported as a JPEG. onPause
 * writes the current outfit and the saved list back to preferences as strings, which
 * outfitFromStrings parses on the next start.
 */
package game.jkpb.emmasdressup;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import game.jkpb.emmasdressup.catalog.Layer;
import game.jkpb.emmasdressup.catalog.LayerStack;
import game.jkpb.emmasdressup.catalog.WardrobeCatalog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity
{
	/**
	 * Holds the stacked body image views; an index here is the drawLayer value a Layer carries.
	 */
	@SuppressWarnings("WeakerAccess")
	public static class BodyViews
	{
		/**
		 * Indices 0 to 9 match the part buttons and the catalog categories. Indices 10 to 15 are
		 * only reached through a layer's drawLayer.
		 */
		public ImageView layers[];
		
		/**
		 * Looks ids up inside bodyWrapper, so it must be given the view that contains all sixteen;
		 * the order below fixes the index-to-view mapping used by drawLayer and clearLayers.
		 */
		BodyViews(View bodyWrapper)
		{
			layers = new ImageView[16];
			layers[0] = (ImageView) bodyWrapper.findViewById(R.id.skin);
			layers[1] = (ImageView) bodyWrapper.findViewById(R.id.mouth);
			layers[2] = (ImageView) bodyWrapper.findViewById(R.id.eyes);
			layers[3] = (ImageView) bodyWrapper.findViewById(R.id.hair);
			layers[4] = (ImageView) bodyWrapper.findViewById(R.id.acc_head);
			layers[5] = (ImageView) bodyWrapper.findViewById(R.id.top);
			layers[6] = (ImageView) bodyWrapper.findViewById(R.id.bottom);
			layers[7] = (ImageView) bodyWrapper.findViewById(R.id.socks);
			layers[8] = (ImageView) bodyWrapper.findViewById(R.id.shoes);
			layers[9] = (ImageView) bodyWrapper.findViewById(R.id.etc);
			//Accessory/Clothing layers separate from Parts
			layers[10] = (ImageView) bodyWrapper.findViewById(R.id.etc_front);
			layers[11] = (ImageView) bodyWrapper.findViewById(R.id.bottom_front);
			layers[12] = (ImageView) bodyWrapper.findViewById(R.id.acc_ears);
			layers[13] = (ImageView) bodyWrapper.findViewById(R.id.acc_eyes);
			layers[14] = (ImageView) bodyWrapper.findViewById(R.id.acc_neck);
			layers[15] = (ImageView) bodyWrapper.findViewById(R.id.bottom_above_top);
			
		}
		
		//Clears every layer except the skin
		public void clearLayers()
		{
			// Starts at 1 so the skin image stays; skin is recoloured with a colour filter rather
			// than swapped.
			for (int i = 1; i < layers.length; i++)
				layers[i].setImageResource(0);
		}
	}
	
	/**
	 * Inner class that calls the activity's findViewById, so it can only be built after
	 * setContentView; index i is both category i and the tag value the button carries.
	 */
	class PartButtons
	{
		public ImageView buttons[];
		
		PartButtons()
		{
			buttons = new ImageView[10];
			buttons[0] = (ImageView) findViewById(R.id.skin_btn);
			buttons[1] = (ImageView) findViewById(R.id.mouth_btn);
			buttons[2] = (ImageView) findViewById(R.id.eyes_btn);
			buttons[3] = (ImageView) findViewById(R.id.hair_btn);
			buttons[4] = (ImageView) findViewById(R.id.acc_btn);
			buttons[5] = (ImageView) findViewById(R.id.top_btn);
			buttons[6] = (ImageView) findViewById(R.id.bottom_btn);
			buttons[7] = (ImageView) findViewById(R.id.socks_btn);
			buttons[8] = (ImageView) findViewById(R.id.shoes_btn);
			buttons[9] = (ImageView) findViewById(R.id.etc_btn);
		}
	}
	
	/**
	 * Measures the screen, widens the pages, caches views and constraint sets, parses saved
	 * outfits and builds both adapters; onPostExecute then attaches the adapters to their
	 * recyclers. It depends on prefs and catalog already being set by onCreate.
	 */
	private class LoadLayoutTask extends AsyncTask<Void, Void, Void>
	{
	
		@Override
		protected Void doInBackground(Void... unused)
		{
			rootLayout = (ConstraintLayout) findViewById(R.id.root_view);
			rootConstraints = new ConstraintSet();
			rootConstraints.clone(rootLayout);
			Display display = getWindowManager().getDefaultDisplay();
			screenSize = new Point();
			display.getSize(screenSize);
			// Each page is one full screen wide, so onShowSavedBtnClicked can slide the default
			// page out by tying its END to the root's START.
			rootConstraints.constrainWidth(R.id.default_page, screenSize.x);
			rootConstraints.constrainWidth(R.id.saved_coordinates_recycler_view_wrapper, screenSize.x);
			// Triggers onProgressUpdate, which applies the widened rootConstraints on the UI
			// thread before the rest of setup continues.
			publishProgress();
			defaultPage = (ConstraintLayout) findViewById(R.id.default_page);
			defaultConstraints = new ConstraintSet();
			defaultConstraints.clone(defaultPage);
			saveAnimView = (ImageView) findViewById(R.id.save_anim_view);
			
			selectorRecycler = (RecyclerView) findViewById(R.id.selector_recycler_view);
			
			savedRecycler = (RecyclerView) findViewById(R.id.saved_coordinates_recycler_view);
			
			defaultMenuGroup = findViewById(R.id.default_menu_group);
		
			// Must come before setupSavedAdapter, which receives savedOutfits.
			loadSavedOutfits();
			
			// Needs screenSize from above for its sizing arithmetic.
			setupSelectorAdapters();
			
			setupSavedAdapter();
			
			// One ChangeBounds is shared by every delayed transition; with tension 1.0 views pull
			// back slightly, then overshoot before settling.
			boundsTransition = new ChangeBounds();
			boundsTransition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
			// animDuration also sets how long lockInputBriefly blocks input and how long the save
			// animator runs.
			animDuration = getResources().getInteger(R.integer.anim_duration);
			boundsTransition.setDuration(animDuration);
			
			return null;
		}
		
		@Override
		protected void onProgressUpdate(Void... unused)
		{
			rootConstraints.applyTo(rootLayout);
		}
		
		@Override
		protected void onPostExecute(Void unused)
		{
			//Initialization finished, finish setup
			selectorRecycler.setAdapter(selectorAdapter);
			savedRecycler.setAdapter(savedAdapter);
		}
	}
	
	/**
	 * Hides the tapped button, snapshots the root layout on the UI thread, shows the button again,
	 * then writes the snapshot as a JPEG in the background and reports the result.
	 */
	private class SaveJpegTask extends AsyncTask<Void, Void, String>
	{
		View targetView;
		Bitmap snapshot;
		
		SaveJpegTask(View v)
		{
			targetView = v;
		}
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			
			// Stops any running view animation on the button before it is hidden for the capture.
			targetView.clearAnimation();
			targetView.setVisibility(View.INVISIBLE);
			// Captured while the button is invisible, so it is left out of the saved picture.
			snapshot = captureView(rootLayout);
			targetView.setVisibility(View.VISIBLE);
		}
		
		@Override
		protected String doInBackground(Void... unused)
		{
			long timeMillis = System.currentTimeMillis();
			// Target folder is the public Pictures directory plus the save_dir string resource.
			String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + getResources().getString(R.string.save_dir);
			String imagePath = null;
			//Create folder at Pictures/{save_dir} if needed
			if (new File(saveDir).exists() || new File(saveDir).mkdirs())
			{
				// Named by the current time in milliseconds, so separate saves get different names
				// unless they land in the same millisecond.
				imagePath = saveDir + File.separator + timeMillis + ".jpg";
				try (FileOutputStream out = new FileOutputStream(imagePath))
				{
					// Quality 100 is the highest JPEG quality setting.
					snapshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} catch (IOException e)
				{
					e.printStackTrace();
					return null;
				}
				//Add image to device's media library
				Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScannerIntent.setData(Uri.fromFile(new File(imagePath)));
				sendBroadcast(mediaScannerIntent);
			}
			// Null when the folder could neither be found nor created, or the file not written.
			// onPostExecute then shows the error toast.
			return imagePath;
		}
		
		@Override
		protected void onPostExecute(String path)
		{
			Toast t;
			if (path != null)
			{
				showCaptureFlash();
				// The saved_image string is formatted with the full file path.
				t = Toast.makeText(getApplicationContext(), getString(R.string.saved_image, path), Toast.LENGTH_LONG);
			} else
				t = Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT);
			t.show();
		}
		
	}
	
	/**
	 * Snapshots the body, builds the shrink animator on first use from that snapshot's size, then
	 * shows the snapshot in saveAnimView and plays the animator toward the saved-outfits button.
	 */
	private class SaveAnimTask extends AsyncTask<Void, Void, Bitmap>
	{
		Bitmap preview;
		
		// The views are captured and placed here, on the UI thread, at the tap.
		@Override
		protected void onPreExecute()
		{
			preview = captureView(findViewById(R.id.body_wrapper));
			// The animator is built once; later saves reuse the sizes and start position from the
			// first snapshot.
			if (saveAnimator == null)
				animateSaveToPreview(preview.getWidth(), preview.getHeight());
		}
		
		@Override
		protected Bitmap doInBackground(Void... unused)
		{
			return preview;
		}
		
		@Override
		protected void onPostExecute(Bitmap preview)
		{
			saveAnimView.setImageBitmap(preview);
			saveAnimView.setVisibility(View.VISIBLE);
			saveAnimator.start();
		}
	}
	
	
	/**
	 * Flags are distinct powers of two, so several can be held at once, e.g. SELECTING with BUSY
	 * gives 3.
	 */
	private final int FLAG_NONE = 0, FLAG_SELECTING = 1, FLAG_BUSY = 2, FLAG_SAVED_OPEN = 4, FLAG_FIRST_OPEN = 8;
	private int uiFlags = FLAG_NONE;
	private ConstraintLayout rootLayout;
	private ConstraintSet rootConstraints;
	private Point screenSize;
	private RecyclerView selectorRecycler;
	private FaceAdapter selectorAdapter;
	private RecyclerView savedRecycler;
	private SavedAdapter savedAdapter;
	private SharedPreferences prefs;
	private View defaultMenuGroup;
	private ImageView saveAnimView;
	private ConstraintLayout defaultPage;
	private ConstraintSet defaultConstraints;
	private Transition boundsTransition;
	private int animDuration;
	
	private MainActivity.BodyViews bodyViews;
	private MainActivity.PartButtons partButtons;
	
	private WardrobeCatalog catalog;
	private OutfitList savedOutfits;
	private Outfit currentOutfit;
	private AnimatorSet saveAnimator;
	/**
	 * NO_PART means no selector is open; otherwise selectedPart is 0 to 9 and indexes partButtons
	 * and the catalog.
	 */
	private final int NO_PART = -1;
	private int selectedPart = NO_PART;
	
	//Preferences keys
	private final String prefKeyOutfit = "savedValue";
	private final String prefKeySaved = "save";
	/**
	 * Matched in onRequestPermissionsResult to recognise the storage permission reply.
	 */
	private final int PERMISSION_REQUEST_CODE = 607;
	
	/***
	 * USER ACTIONS
	 ***/
	
	private boolean handleBack()
	{
		// Undoes one thing per press in this order: open selector, busy (press swallowed), open
		// saved list, expanded first page. Returns false only when nothing is open, so onKeyUp
		// hands the key to the system.
		if ((uiFlags & FLAG_SELECTING) != 0)
		{
			// Tapping the selected button again closes the selector; handleBack still returns true
			// if onPartBtnClicked returns early because of the busy bit.
			onPartBtnClicked(partButtons.buttons[selectedPart]);
			return true;
		}
		if ((uiFlags & FLAG_BUSY) != 0)
			return true;
		if ((uiFlags & FLAG_SAVED_OPEN) != 0)
		{
			onShowSavedBtnClicked(null);
			return true;
		}
		if ((uiFlags & FLAG_FIRST_OPEN) != 0)
		{
			// Restores the constraint sets saved by LoadLayoutTask and animates back, with the
			// first button playing its leave-full-screen animation.
			uiFlags &= ~FLAG_FIRST_OPEN;
			rootConstraints.applyTo(rootLayout);
			defaultConstraints.applyTo(defaultPage);
			TransitionManager.beginDelayedTransition(rootLayout, boundsTransition);
			ImageView firstBtn = findViewById(R.id.first_default_btn);
			firstBtn.setVisibility(View.VISIBLE);
			firstBtn.setImageResource(R.drawable.avd_anim_full_screen_off);
			((Animatable)firstBtn.getDrawable()).start();
			return true;
		}
		return false;
	}
	
	//On pressing back
	@Override
	public boolean onKeyUp(int code, KeyEvent event)
	{
		// Only the back key goes through handleBack; any other key, or a back press with nothing
		// to undo, reaches the superclass.
		if (code == KeyEvent.KEYCODE_BACK && handleBack())
			return true;
		else
			return super.onKeyUp(code, event);
	}
	
	//On tapping background
	public void onBgClicked(View v)
	{
		// While the saved list is open, background taps do nothing; otherwise they act like back.
		if ((uiFlags & FLAG_SAVED_OPEN) != 0)
			return;
		else
			handleBack();
	}
	
	public void onPartBtnClicked(View button)
	{
		if ((uiFlags & FLAG_BUSY) != 0)
			return;
		// The button's tag holds its part index as text, "0" to "9"; a non-numeric tag makes
		// parseInt throw.
		int partId = Integer.parseInt((String) button.getTag());
		
		// Three cases: same part again closes the selector, another part while open switches
		// category, and no part open opens it.
		if (selectedPart == partId) //Close selector
		{
			uiFlags &= ~FLAG_SELECTING;
			defaultMenuGroup.setVisibility(View.VISIBLE);
			// Release selected part btn
			selectedPart = NO_PART;
			button.setSelected(false);
			selectorRecycler.setVisibility(View.GONE);
		} else if (selectedPart != NO_PART) // part selected > switch
		{
			//Same item count: replay layout animation, else animate bounds
			if (catalog.getCategory(partId).size() == catalog.getCategory(selectedPart).size())
			{
				selectorRecycler.scheduleLayoutAnimation();
			} else
			{
				TransitionManager.beginDelayedTransition(selectorRecycler, boundsTransition);
			}
			
			// Scrolling below uses the slot of the category's first equipped layer as the adapter
			// position, so the category needs at least one equipped layer.
			LayerStack newCat = catalog.getCategory(partId);
			selectorAdapter.setCategory(newCat);
			partButtons.buttons[selectedPart].setSelected(false);
			button.setSelected(true);
			selectedPart = partId;
			
			//Scroll to equipped
			selectorRecycler.smoothScrollToPosition(newCat.equipped.get(0).slot);
			
		} else //void > open
		{
			uiFlags |= FLAG_SELECTING;
			defaultMenuGroup.setVisibility(View.GONE);
			selectedPart = partId;
			
			selectorAdapter.setCategory(catalog.getCategory(partId));
			selectorRecycler.setVisibility(View.VISIBLE);
			button.setSelected(true);
			
			//Scroll to equipped
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					selectorRecycler.smoothScrollToPosition(catalog.getCategory(selectedPart).equipped.get(0).slot);
				}
			}, 50);
		}
		// Sets the busy bit so taps during the animation are ignored for animDuration.
		lockInputBriefly();
	}
	
	public void onShowSavedBtnClicked(View button)
	{
		// Toggles the saved-outfits panel and swaps the box icon to an open or close animation.
		if (button == null) //Sometimes invoked programmatically
			button = findViewById(R.id.show_saved_btn);
		AnimatedVectorDrawable anim = null;
		// Opening: starts from the base root constraints, pushes the default page left off screen,
		// drops the first and save buttons below the bottom edge, and lifts the delete and load
		// buttons onto the bottom guide.
		if ((uiFlags & FLAG_SAVED_OPEN) == 0)
		{
			uiFlags |= FLAG_SAVED_OPEN;
			ConstraintSet savedConstraints = new ConstraintSet();
			savedConstraints.clone(rootConstraints);
			//Push defaultPage outside of view
			savedConstraints.clear(R.id.default_page, ConstraintSet.START);
			savedConstraints.connect(R.id.default_page, ConstraintSet.END, R.id.root_view, ConstraintSet.START);
			savedConstraints.clear(R.id.first_default_btn, ConstraintSet.BOTTOM);
			savedConstraints.connect(R.id.first_default_btn, ConstraintSet.TOP, R.id.root_view, ConstraintSet.BOTTOM);
			savedConstraints.clear(R.id.save_current_btn, ConstraintSet.BOTTOM);
			savedConstraints.connect(R.id.save_current_btn, ConstraintSet.TOP, R.id.root_view, ConstraintSet.BOTTOM);
			//Bring del and load buttons onto the bottom guide line
			savedConstraints.clear(R.id.del_btn, ConstraintSet.TOP);
			savedConstraints.connect(R.id.del_btn, ConstraintSet.BOTTOM, R.id.bottom_guide_line, ConstraintSet.BOTTOM);
			savedConstraints.clear(R.id.load_btn, ConstraintSet.TOP);
			savedConstraints.connect(R.id.load_btn, ConstraintSet.BOTTOM, R.id.bottom_guide_line, ConstraintSet.BOTTOM);
			savedConstraints.applyTo(rootLayout);
			
			anim = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_anim_open_box);
			
		} else
		{
			// Closing: reapplying the base root constraints puts every moved view back.
			uiFlags &= ~FLAG_SAVED_OPEN;
			rootConstraints.applyTo(rootLayout);
			anim = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_anim_close_box);
			
			//Clear saved selection with animation of buttons leaving
			if (savedOutfits.selected != -1)
			{
				AnimatedVectorDrawable delDestroyAnim = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_anim_del_btn_destroy),
						loadDestroyAnim = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_anim_load_btn_destroy);
				// If either drawable is missing, the method returns here, before the transition,
				// input lock and box animation below.
				if (delDestroyAnim == null || loadDestroyAnim == null)
					return;
				((ImageView) findViewById(R.id.del_btn)).setImageDrawable(delDestroyAnim);
				((ImageView) findViewById(R.id.load_btn)).setImageDrawable(loadDestroyAnim);
				delDestroyAnim.start();
				loadDestroyAnim.start();
				savedAdapter.clearSelection();
			}
		}
		// Animates the constraint change applied above over the next layout pass.
		TransitionManager.beginDelayedTransition(rootLayout, boundsTransition);
		lockInputBriefly();
		if (anim != null && button != null)
		{
			((ImageView) button).setImageDrawable(anim);
			anim.start();
		}
	}
	
	/**
	 * Adds the current outfit to the saved list unless an equal one is already there, then plays
	 * the fly-in preview and the button's own animation.
	 */
	public void onSaveBtnClicked(View button)
	{
		//Prevent duplicates
		if (savedOutfits.contains(currentOutfit))
		{
			Toast.makeText(getApplicationContext(), R.string.already_saved, Toast.LENGTH_SHORT).show();
		} else
		{
			// Adds a new Outfit built from currentOutfit rather than currentOutfit itself.
			savedOutfits.add(new Outfit(currentOutfit));
			
			// The adapter is told of the new entry before the preview animation task starts.
			savedAdapter.onOutfitSaved();
			new SaveAnimTask().execute();
			((Animatable) ((ImageView) button).getDrawable()).start();
		}
	}
	
	/**
	 * First tap expands to full screen: hides the ad and bottom buttons, grows the body, and
	 * slides the part buttons off both sides. A tap while expanded exports the picture instead.
	 */
	public void onFirstBtnClicked(View button)
	{
		// On first tap, expand
		if ((uiFlags & FLAG_FIRST_OPEN) == 0)
		{
			uiFlags |= FLAG_FIRST_OPEN;
			ConstraintSet firstPageConstraints = new ConstraintSet(),
					defaultPageConstraints = new ConstraintSet();
			firstPageConstraints.clone(rootConstraints);
			// Tying the ad's bottom to the root's top moves it above the visible area.
			firstPageConstraints.connect(R.id.adView, ConstraintSet.BOTTOM, R.id.root_view, ConstraintSet.TOP);
			firstPageConstraints.clear(R.id.save_current_btn, ConstraintSet.BOTTOM);
			firstPageConstraints.connect(R.id.save_current_btn, ConstraintSet.TOP, R.id.root_view, ConstraintSet.BOTTOM);
			firstPageConstraints.clear(R.id.show_saved_btn, ConstraintSet.BOTTOM);
			firstPageConstraints.connect(R.id.show_saved_btn, ConstraintSet.TOP, R.id.root_view, ConstraintSet.BOTTOM);
			firstPageConstraints.applyTo(rootLayout);
			
			defaultPageConstraints.clone(defaultConstraints);
			// Body wrapper grows to 90% of the default page height.
			defaultPageConstraints.constrainPercentHeight(R.id.body_wrapper, 0.9f);
			
			((ImageView)button).setImageResource(R.drawable.avd_anim_full_screen);
			((Animatable)((ImageView)button).getDrawable()).start();
			Animation leftAnim,rightAnim;
			//Staggered animation for actual menu buttons
			int dir = getResources().getConfiguration().getLayoutDirection();
			// In left-to-right layouts buttons 0 to 4 use the left animation and 5 to 9 the right
			// one; right-to-left swaps them.
			boolean anchorMid = dir != View.LAYOUT_DIRECTION_RTL;
			int anim1 = anchorMid ? R.anim.part_btn_left_anim : R.anim.part_btn_right_anim;
			int anim2 = anchorMid ? R.anim.part_btn_right_anim : R.anim.part_btn_left_anim;
			
			for (int i = 0; i < partButtons.buttons.length; i++)
			{
				if (i < 5)
				{
					leftAnim = AnimationUtils.loadAnimation(this, anim1);
					// Staggers the starts by 50 ms per button: button 3 starts after 150 ms; on
					// the other side button 7 starts after (7 - 5) * 50 = 100 ms.
					leftAnim.setStartOffset(i * 50);
					partButtons.buttons[i].startAnimation(leftAnim);
					// The first five buttons end up past the page's start edge; the rest go past
					// its end edge.
					defaultPageConstraints.clear(partButtons.buttons[i].getId(), ConstraintSet.START);
					defaultPageConstraints.connect(partButtons.buttons[i].getId(), ConstraintSet.END, R.id.default_page, ConstraintSet.START);
				}
				else
				{
					rightAnim = AnimationUtils.loadAnimation(this, anim2);
					rightAnim.setStartOffset((i - 5) * 50);
					partButtons.buttons[i].startAnimation(rightAnim);
					defaultPageConstraints.clear(partButtons.buttons[i].getId(), ConstraintSet.END);
					defaultPageConstraints.connect(partButtons.buttons[i].getId(), ConstraintSet.START, R.id.default_page, ConstraintSet.END);
				}
			}
			defaultPageConstraints.applyTo(defaultPage);
			
			TransitionManager.beginDelayedTransition(rootLayout, boundsTransition);
			
			lockInputBriefly();
		}
		else // Save image
		{
			//Check permission before saving
			saveJpeg(button);
		}
	}
	
	/**
	 * Saves at once when storage permission is held; otherwise asks for it, and
	 * onRequestPermissionsResult calls this again on a grant.
	 */
	public void saveJpeg(View clickedButton)
	{
		int granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		
		if(granted == PackageManager.PERMISSION_GRANTED)
		{
			new SaveJpegTask(clickedButton).execute();
		}
		else
		{
			ActivityCompat.requestPermissions(
					this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
		}
	}
	
	public void onLoadBtnClicked(View button)
	{
		// Builds a new Outfit from the selected entry, so currentOutfit and the list entry are
		// separate objects.
		currentOutfit = new Outfit(savedAdapter.getSelectedOutfit());
		
		// Resets the body images and every category's equipped list to match the loaded outfit.
		refreshPartViews();
		
		//Close menu
		onShowSavedBtnClicked(null);
	}
	
	public void onDelBtnClicked(View button)
	{
		//Don't uncheck if no item checked
		if (!savedAdapter.removeSelected())
			return;
		// On a successful removal, the load button plays its delayed destroy animation while the
		// delete button plays its delete animation.
		ImageView loadBtn = findViewById(R.id.load_btn);
		if (loadBtn == null)
			return;
		loadBtn.setImageResource(R.drawable.avd_anim_load_btn_delayed_destroy);
		((Animatable) loadBtn.getDrawable()).start();
		//Play destroy/remove anim
		((ImageView) button).setImageResource(R.drawable.avd_anim_del_btn_del);
		((Animatable) ((ImageView) button).getDrawable()).start();
	}
	
	/***
	 * INIT/RESET STUFF
	 ***/
	
	private void loadSavedOutfits()
	{
		// null means the key was never written, so one demo outfit is added; an empty string
		// leaves the list empty; otherwise entries are split on "-" and each entry's fields on
		// ",".
		String serialized = prefs.getString(prefKeySaved, null);
		savedOutfits = new OutfitList();
		if (serialized == null)
		{
			//Default save for demonstration
			savedOutfits.add(outfitFromIndices(new int[]{2, 6, 0, 9, 10, 3, 8, 3, 6, 4}));
		} else if (!"".equals(serialized))
		{
			savedOutfits = new OutfitList();
			for (String saved : serialized.split("-"))
			{
				savedOutfits.add(outfitFromStrings(saved.split(",")));
			}
		}
	}
	
	/**
	 * Format is chosen by the first token. For "oop2", tokens after it are category/layer pairs
	 * and the slot is the pair position i / 2: "oop2,0,4,empty,x,2,1" fills slot 0 from category 0
	 * layer 4, skips slot 1 and fills slot 2 from category 2 layer 1.
	 */
	private Outfit outfitFromStrings(String ids[])
	{
		Outfit o = new Outfit();
		int i;
		//Pairs of categoryId, layerId; slot taken from the pair's position
		if ("oop2".equals(ids[0]))
		{
			for (i = 1; i < ids.length; i += 2)
			{
				if (!"empty".equals(ids[i]))
				{
					o.setSlot(i / 2,
							catalog.getCategory(Integer.parseInt(ids[i])).getLayer(Integer.parseInt(ids[i + 1])));
				}
			}
		} else if ("oop".equals(ids[0]))
		{
			// For "oop", each pair's category id is also its slot.
			for (i = 1; i < ids.length; i += 2)
			{
				// categoryId, layerId
				o.setSlot(Integer.parseInt(ids[i]),
						catalog.getCategory(Integer.parseInt(ids[i])).getLayer(Integer.parseInt(ids[i + 1])));
			}
		} else //Plain list of layer indices, one per category
		{
			// With no marker, token i is the layer index in category i, stored in slot i.
			for (i = 0; i < ids.length; i++)
			{
				o.setSlot(i, catalog.getCategory(i).getLayer(Integer.parseInt(ids[i])));
			}
		}
		return o;
	}
	
	private Outfit outfitFromIndices(int ids[])
	{
		// ids[i] is a layer index in category i and fills slot i; the array can be no longer than
		// the number of categories.
		Outfit o = new Outfit();
		for (int i = 0; i < ids.length; i++)
		{
			o.setSlot(i, catalog.getCategory(i).getLayer(ids[i]));
		}
		return o;
	}
	
	private void loadCurrentOutfit()
	{
		// With no stored value, a built-in default outfit is used; otherwise the comma-separated
		// string goes through outfitFromStrings, which needs catalog set.
		String serialized = prefs.getString(prefKeyOutfit, null);
		if (serialized == null)
			//Default
			currentOutfit = outfitFromIndices(new int[]{3, 7, 0, 8, 0, 0, 0, 0, 0, 0});
		else
			currentOutfit = outfitFromStrings(serialized.split(","));
	}
	
	private void setupSelectorAdapters()
	{
		// Sizes grid items from the free screen height. Example: height 1920, body percent 0.5
		// gives selectorHeight 960; guide 0.9 gives rootBottomGuide 192; space is (1920 - 960) / 2
		// - 192 = 288; item size min(itemSize, 144).
		int itemSize = getResources().getDimensionPixelSize(R.dimen.selector_item_size);
		int defaultEl = getResources().getDimensionPixelSize(R.dimen.default_elevation);
		
		TypedValue tmp = new TypedValue();
		getResources().getValue(R.dimen.saved_body_percent, tmp, true);
		int selectorHeight = (int) (screenSize.y * tmp.getFloat());
		getResources().getValue(R.dimen.root_bottom_guide, tmp, true);
		int rootBottomGuide = (int)(screenSize.y * (1f-tmp.getFloat()));
		
		//Half of space outside body, minus the bottom guide
		int selectorSpaceHeight = (screenSize.y - selectorHeight)/2 - rootBottomGuide;
		
		int size = Math.min(itemSize, selectorSpaceHeight/2);
		
		// Continuing the example: itemSize 160 gives size 144 and 288 / 144 = 2 columns; itemSize
		// 96 gives 3 columns.
		int columns = Math.max(2, selectorSpaceHeight/size);
		
		// Runs inside doInBackground, so the span count is set through runOnUiThread, and only
		// when it is not 2.
		if (columns != 2)
			runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				((GridLayoutManager)selectorRecycler.getLayoutManager()).setSpanCount(columns);
			}
		});
		selectorRecycler.setHasFixedSize(true); //default = false
		
		selectorAdapter = new FaceAdapter(size, defaultEl, new FaceAdapter.SelectionListener()
		{
			@Override
			public void onSelected(boolean equipping, Layer selected, LayerStack category)
			{
				// The catalog updates its equipped list first; layers it pushes into displaced are
				// then redrawn in the grid as no longer equipped.
				if (equipping)
					category.equip(selected);
				else
					category.unequip(selected);
				for (Layer hidden : category.displaced)
					selectorAdapter.refreshSlot(hidden.slot);
				
				// In the skin category primaryId is used as a colour and applied as an SRC_ATOP
				// tint to the skin view and the skin button.
				if (selected.layerId == 0) //Skin is tinted, not swapped
				{
					bodyViews.layers[0]
							.setColorFilter(selected.primaryId, PorterDuff.Mode.SRC_ATOP);
					partButtons.buttons[0]
							.setColorFilter(selected.primaryId, PorterDuff.Mode.SRC_ATOP);
				} else
				{
					if (equipping)
					{
						// Equipping clears every body view and outfit slot listed in selected.ids
						// before drawing the new layer.
						for (int slot : selected.ids)
						{
							bodyViews.layers[slot].setImageResource(0);
							currentOutfit.setSlot(slot, null);
						}
					} else
					{
						// Unequipping clears the layer's view and slot, then switches to the
						// category's first remaining equipped layer, which is drawn and stored in
						// its place.
						currentOutfit.setSlot(selected.drawLayer, null);
						bodyViews.layers[selected.drawLayer].setImageResource(0);
						selected = category.equipped.get(0);
					}
					bodyViews.layers[selected.drawLayer].setImageResource(selected.primaryId);
					// The part button shows the layer's secondaryId image.
					partButtons.buttons[selected.layerId].setImageResource(selected.secondaryId);
				}
				
				// Both branches, skin included, end by storing the shown layer in its drawLayer
				// slot.
				currentOutfit.setSlot(selected.drawLayer, selected);
			}
		});
	}
	
	//Initialize and populate SavedAdapter
	private void setupSavedAdapter()
	{
		//Same calculation as for selector
		TypedValue tmp = new TypedValue();
		// Cards are half as wide as they are tall: with height 1920 and percent 0.5, the limit is
		// 480 by 960.
		getResources().getValue(R.dimen.saved_body_percent, tmp, true);
		//Set card bounds
		int height = (int) (screenSize.y * tmp.getFloat());
		
		Size maxSize = new Size(height / 2, height);
		
		savedAdapter = new SavedAdapter(maxSize, catalog, savedOutfits, new SavedAdapter.ChangeListener()
		{
			@Override
			public void onChanged()
			{
				// On a selection change, replays the create animations on the delete and load
				// buttons and scrolls the list to the selected entry.
				View delButton = findViewById(R.id.del_btn),
						loadButton = findViewById(R.id.load_btn);
				if (delButton == null || loadButton == null)
					return;
				delButton.setBackgroundResource(R.drawable.avd_anim_del_btn_create);
				((Animatable) delButton.getBackground()).start();
				loadButton.setBackgroundResource(R.drawable.avd_anim_load_btn_create);
				((Animatable) loadButton.getBackground()).start();
				
				savedRecycler.smoothScrollToPosition(savedOutfits.selected);
			}
		});
	}
	
	private void refreshPartViews()
	{
		// Equipped lists of categories 0 to 9 are emptied, then rebuilt from currentOutfit, so
		// catalog state matches the outfit being shown.
		bodyViews.clearLayers();
		for (int i = 0; i < 10; i++)
		{
			catalog.getCategory(i).equipped.clear();
		}
		
		// Slot 0 must hold a skin layer; it is tinted rather than drawn.
		Layer skin = currentOutfit.slots[0];
		bodyViews.layers[0]
				.setColorFilter(skin.primaryId, PorterDuff.Mode.SRC_ATOP);
		partButtons.buttons[0]
				.setColorFilter(skin.primaryId, PorterDuff.Mode.SRC_ATOP);
		catalog.getCategory(0).equipped.add(skin);
		// Empty slots are skipped, leaving their views cleared by clearLayers.
		for (int i = 1; i < currentOutfit.slots.length; i++)
		{
			Layer current = currentOutfit.slots[i];
			
			if (current != null)
			{
				// A layer's drawLayer is its body view index, which can be 10 to 15. Its layerId is
				// the category and button index, 0 to 9.
				bodyViews.layers[current.drawLayer].setImageResource(current.primaryId);
				partButtons.buttons[current.layerId].setImageResource(current.secondaryId);
				catalog.getCategory(current.layerId).equip(current);
			}
		}
	}
	
	//Builds the animator that shrinks the outfit snapshot into the saved button
	private void animateSaveToPreview(int imgWidth, int imgHeight)
	{
		// The snapshot starts centred on screen and shrinks and moves onto the saved-outfits
		// button.
		View docked = findViewById(R.id.show_saved_btn);
		//Shape
		final int totalDiffWidth = imgWidth - docked.getWidth();
		// Example: a 600 by 1200 snapshot and a 100 by 100 button give differences of 500 and
		// 1100; at value 0.5 the view is 350 by 650.
		final int totalDiffHeight = imgHeight - docked.getHeight();
		
		//Translation
		final int startX = (screenSize.x - imgWidth) / 2;
		final float deltaTransX = docked.getX() - startX;
		
		// Centres the snapshot vertically in the screen height minus the status bar.
		final int startY = (screenSize.y - imgHeight - getStatusBarHeight()) / 2;
		final float deltaTransY = docked.getY() - startY;
		
		//Initial state of saveAnimView
		saveAnimView.setX(startX);
		saveAnimView.setY(startY);
		
		ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
		
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				float value = (Float) animation.getAnimatedValue();
				
				saveAnimView.getLayoutParams().height = (int) (imgHeight - totalDiffHeight * value);
				saveAnimView.getLayoutParams().width = (int) (imgWidth - totalDiffWidth * value);
				// 0.0 < value < 1.0
				
				saveAnimView.setX((float) (startX + deltaTransX * Math.sin(value * Math.PI / 2)));
				saveAnimView.setY((float) (startY + deltaTransY * Math.sin(value * Math.PI / 2)));
				
				saveAnimView.requestLayout();
			}
		});
		
		saveAnimator = new AnimatorSet();
		// The set's interpolator shapes value, which then drives both size and position.
		saveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		saveAnimator.play(va);
		saveAnimator.setDuration(animDuration);
		
		//Delay start before Android Oreo
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			saveAnimator.setStartDelay(150);
		
		// The animator is reused, so at the end the view is hidden and its bitmap, size and start
		// position are reset for the next save.
		saveAnimator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				super.onAnimationEnd(animation);
				saveAnimView.setImageBitmap(null);
				saveAnimView.setVisibility(View.GONE);
				//Restore values for next init
				saveAnimView.getLayoutParams().height = imgHeight;
				saveAnimView.getLayoutParams().width = imgWidth;
				saveAnimView.setX(startX);
				saveAnimView.setY(startY);
			}
		});
	}
	
	/***
	 * UTILITY
	 ***/
	
	private void lockInputBriefly()
	{
		// Each call posts its own clear of the busy bit after animDuration.
		uiFlags |= FLAG_BUSY;
		new Handler().postDelayed(new Runnable()
		{
			@SuppressWarnings("WrongConstant")
				//Weird Lint error when doing a bitwise NOT on a bunch of FLAGs
			@Override
			public void run()
			{
				uiFlags &= ~FLAG_BUSY;
			}
		}, animDuration);
	}
	
	private int getStatusBarHeight()
	{
		int result = 0;
		// Reads the platform's status_bar_height dimension by name; returns 0 when the id is not
		// found.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
			result = getResources().getDimensionPixelSize(resourceId);
		return result;
	}
	
	private void showCaptureFlash()
	{
		// Alpha is set to 1 first so the flash animation starts fully opaque.
		findViewById(R.id.capture_view).setAlpha(1f);
		findViewById(R.id.capture_view).startAnimation(AnimationUtils.loadAnimation(this, R.anim.capture_anim));
	}
	
	private Bitmap captureView(View wrapped)
	{
		// Destroying the old cache first makes getDrawingCache build a bitmap of what the view
		// shows now.
		wrapped.destroyDrawingCache();
		wrapped.setDrawingCacheEnabled(true);
		return wrapped.getDrawingCache();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Order matters: layout before any findViewById, catalog before LoadLayoutTask and
		// loadCurrentOutfit, and both view holders before refreshPartViews.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Get the default SharedPreferences for the app.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		catalog = new WardrobeCatalog(getResources());
		new LoadLayoutTask().execute();
		
		bodyViews = new BodyViews(findViewById(R.id.body_wrapper));
		partButtons = new PartButtons();
		
		loadCurrentOutfit();
		refreshPartViews();
		
		//Initialize animated backgrounds
		Animation bgAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bg_counter_clockwise_anim);
		findViewById(R.id.bg_left).startAnimation(bgAnim1);
		
		Animation bgAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bg_clockwise_anim);
		findViewById(R.id.bg_right).startAnimation(bgAnim2);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
		// A grant retries the export with the first button as the button to hide.
		View firstButton = findViewById(R.id.first_default_btn);
		switch (requestCode)
		{
			case PERMISSION_REQUEST_CODE:
			{
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					saveJpeg(firstButton);
				} else
				{
					// Permission denied, reset UI
					firstButton.clearAnimation();
					// On refusal, the first button is hidden and a denial message is shown.
					firstButton.setVisibility(View.INVISIBLE);
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}
	}
	
	@Override
	protected void onResume()
	{
		// Ads are initialised and a new ad is requested every time the activity resumes.
		super.onResume();
		//Ads setup
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
		
	}
	
	
	@Override
	protected void onPause()
	{
		// Persists both strings with apply(), which writes in the background; loadCurrentOutfit
		// and loadSavedOutfits read them at the next start.
		super.onPause();
		
		//auto-save current outfit and pref
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString(prefKeyOutfit, currentOutfit.toString());
		prefsEditor.putString(prefKeySaved, savedOutfits.toString());
		prefsEditor.apply();
	}
}
