// Stand-in for AndEngine GLES2 (no renderer): on its next update writes a blank PNG of the asked size to the asked path.
package org.andengine.entity.util;

import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity
{
	private int mCaptureWidth;
	private int mCaptureHeight;
	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;

	public ScreenCapture()
	{
		super();
	}

	/** A later capture before the next update replaces the pending one. */
	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight, final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback)
	{
		this.mCaptureWidth = pCaptureWidth;
		this.mCaptureHeight = pCaptureHeight;
		this.mFilePath = pFilePath;
		this.mScreenCaptureCallback = pScreenCaptureCallback;
	}

	public void capture(final int pCaptureWidth, final int pCaptureHeight, final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback)
	{
		this.capture(0, 0, pCaptureWidth, pCaptureHeight, pFilePath, pScreenCaptureCallback);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		final IScreenCaptureCallback callback = this.mScreenCaptureCallback;
		if (callback == null)
		{
			return;
		}
		this.mScreenCaptureCallback = null;
		final String path = this.mFilePath;
		try
		{
			// Nothing is drawn, so the captured area is blank.
			final Bitmap bitmap = Bitmap.createBitmap(this.mCaptureWidth, this.mCaptureHeight, Bitmap.Config.ARGB_8888);
			try (FileOutputStream out = new FileOutputStream(path))
			{
				if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
				{
					throw new IOException("Could not encode the capture as PNG.");
				}
			}
		}
		catch (final Exception e)
		{
			callback.onScreenCaptureFailed(path, e);
			return;
		}
		callback.onScreenCaptured(path);
	}

	public static interface IScreenCaptureCallback
	{
		public void onScreenCaptured(final String pFilePath);

		public void onScreenCaptureFailed(final String pFilePath, final Exception pException);
	}
}
