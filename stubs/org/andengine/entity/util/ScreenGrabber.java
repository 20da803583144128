// Stand-in for AndEngine GLES2 (no renderer): answers a grab on its next update with a blank bitmap of the asked size.
package org.andengine.entity.util;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

public class ScreenGrabber extends Entity
{
	private int mGrabWidth;
	private int mGrabHeight;
	private IScreenGrabberCallback mScreenGrabberCallback;

	public ScreenGrabber()
	{
		super();
	}

	/** A later grab before the next update replaces the pending one. */
	public void grab(final int pGrabX, final int pGrabY, final int pGrabWidth, final int pGrabHeight, final IScreenGrabberCallback pScreenGrabberCallback)
	{
		this.mGrabWidth = pGrabWidth;
		this.mGrabHeight = pGrabHeight;
		this.mScreenGrabberCallback = pScreenGrabberCallback;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		final IScreenGrabberCallback callback = this.mScreenGrabberCallback;
		if (callback == null)
		{
			return;
		}
		this.mScreenGrabberCallback = null;
		final Bitmap bitmap;
		try
		{
			// Nothing is drawn, so the grabbed area is blank.
			bitmap = Bitmap.createBitmap(this.mGrabWidth, this.mGrabHeight, Bitmap.Config.ARGB_8888);
		}
		catch (final Exception e)
		{
			callback.onScreenGrabFailed(e);
			return;
		}
		callback.onScreenGrabbed(bitmap);
	}

	public static interface IScreenGrabberCallback
	{
		public void onScreenGrabbed(final Bitmap pBitmap);

		public void onScreenGrabFailed(final Exception pException);
	}
}
