// Stand-in for AndEngine GLES2 (no renderer): a tiled sprite that steps through its tiles on updates, once, a number of times or looping.
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	public static final int LOOP_CONTINUOUS = -1;
	private static final int FRAMEINDEX_INVALID = -1;
	private static final long NANOSECONDS_PER_MILLISECOND = 1000000L;

	private boolean mAnimationRunning;
	private boolean mAnimationStartedFired;
	private long mAnimationProgress;
	private long[] mFrameEnds;
	private long mAnimationDuration;
	private int mLoopCount;
	private int mRemainingLoopCount;
	private int mCurrentFrameIndex;
	private IAnimationListener mAnimationListener;
	private int mAnimationGeneration;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	// animate: one frame per tile, pFrameDurationEach milliseconds each

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUS : 0, pAnimationListener);
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final long[] frameDurations = new long[this.getTileCount()];
		Arrays.fill(frameDurations, pFrameDurationEach);
		this.animate(frameDurations, null, pLoopCount, pAnimationListener);
	}

	// animate: one duration (milliseconds) per tile

	/**
	 * Plays the frames (tile indices; null means tile 0, 1, 2...) with the given durations in
	 * milliseconds. A loop count of 0 plays once, n plays n + 1 times, LOOP_CONTINUOUS loops
	 * until stopped. The first frame is shown on the next update.
	 */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final int frameCount = pFrameDurations.length;
		if (pFrames != null && pFrames.length != frameCount) {
			throw new IllegalArgumentException("pFrameDurations and pFrames must have the same length.");
		}
		// Apart from the length check, pFrames is not used here; AndEngine's AnimatedSprite shows
		// the tile that pFrames names for each frame, while this stub never changes the shown tile
		// and only reports frame indices to the listener.
		this.mFrameEnds = new long[frameCount];
		long end = 0;
		for (int i = 0; i < frameCount; i++) {
			end += pFrameDurations[i] * NANOSECONDS_PER_MILLISECOND;
			this.mFrameEnds[i] = end;
		}
		this.mAnimationDuration = end;
		this.mLoopCount = pLoopCount;
		this.mRemainingLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationProgress = 0;
		this.mCurrentFrameIndex = 0;
		this.mAnimationStartedFired = false;
		this.mAnimationRunning = frameCount > 0;
		this.mAnimationGeneration++;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
		this.mAnimationGeneration++;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mAnimationRunning) {
			this.onUpdateAnimation((long) (Math.max(0, pSecondsElapsed) * 1000000000L));
		}
	}

	private void onUpdateAnimation(final long pNanosecondsElapsed) {
		// A listener that stops or restarts the animation ends this update's work on it.
		final int generation = this.mAnimationGeneration;
		final IAnimationListener listener = this.mAnimationListener;
		if (!this.mAnimationStartedFired) {
			this.mAnimationStartedFired = true;
			this.mCurrentFrameIndex = 0;
			if (listener != null) {
				listener.onAnimationStarted(this, this.mLoopCount);
				if (generation != this.mAnimationGeneration) {
					return;
				}
				listener.onAnimationFrameChanged(this, FRAMEINDEX_INVALID, 0);
				if (generation != this.mAnimationGeneration) {
					return;
				}
			}
		}

		this.mAnimationProgress += pNanosecondsElapsed;
		final long duration = this.mAnimationDuration;

		if (duration <= 0) {
			if (this.mLoopCount != LOOP_CONTINUOUS) {
				this.mRemainingLoopCount = -1;
			}
		} else {
			while (this.mAnimationProgress > duration) {
				this.mAnimationProgress -= duration;
				if (this.mLoopCount != LOOP_CONTINUOUS) {
					this.mRemainingLoopCount--;
					if (this.mRemainingLoopCount < 0) {
						break;
					}
				}
				if (listener != null) {
					listener.onAnimationLoopFinished(this, this.mRemainingLoopCount, this.mLoopCount);
					if (generation != this.mAnimationGeneration) {
						return;
					}
				}
			}
		}

		if (this.mLoopCount == LOOP_CONTINUOUS || this.mRemainingLoopCount >= 0) {
			final int frameIndex = this.calculateCurrentFrameIndex();
			if (frameIndex != this.mCurrentFrameIndex) {
				final int oldFrameIndex = this.mCurrentFrameIndex;
				this.mCurrentFrameIndex = frameIndex;
				if (listener != null) {
					listener.onAnimationFrameChanged(this, oldFrameIndex, frameIndex);
				}
			}
		} else {
			this.mAnimationRunning = false;
			this.mAnimationGeneration++;
			if (listener != null) {
				listener.onAnimationFinished(this);
			}
		}
	}

	private int calculateCurrentFrameIndex() {
		final long[] frameEnds = this.mFrameEnds;
		for (int i = 0; i < frameEnds.length; i++) {
			if (frameEnds[i] > this.mAnimationProgress) {
				return i;
			}
		}
		return frameEnds.length - 1;
	}

	public static interface IAnimationListener {
		public void onAnimationStarted(final AnimatedSprite pAnimatedSprite, final int pInitialLoopCount);

		public void onAnimationFrameChanged(final AnimatedSprite pAnimatedSprite, final int pOldFrameIndex, final int pNewFrameIndex);

		public void onAnimationLoopFinished(final AnimatedSprite pAnimatedSprite, final int pRemainingLoopCount, final int pInitialLoopCount);

		public void onAnimationFinished(final AnimatedSprite pAnimatedSprite);
	}
}
