// Stand-in for AndEngine GLES2 (no renderer): repeats a modifier a number of times, or endlessly with LOOP_CONTINUOUS.
package org.andengine.util.modifier;

public class LoopModifier<T> extends BaseModifier<T> {
	public static final int LOOP_CONTINUOUS = -1;

	private final IModifier<T> mModifier;
	private final int mLoopCount;
	private final ILoopModifierListener<T> mLoopModifierListener;
	private int mLoop;
	private boolean mStarted;

	public LoopModifier(final IModifier<T> pModifier) {
		this(pModifier, LOOP_CONTINUOUS);
	}

	public LoopModifier(final IModifier<T> pModifier, final int pLoopCount) {
		this(pModifier, pLoopCount, null, null);
	}

	public LoopModifier(final IModifier<T> pModifier, final int pLoopCount, final ILoopModifierListener<T> pLoopModifierListener, final IModifierListener<T> pModifierListener) {
		super(pModifierListener);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
		this.mLoopModifierListener = pLoopModifierListener;
	}

	@Override
	public float getDuration() {
		// Gives -1 for endless looping here, where AndEngine gives Float.POSITIVE_INFINITY.
		if (this.mLoopCount == LOOP_CONTINUOUS) {
			return -1;
		}
		return this.mModifier.getDuration() * this.mLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (this.mFinished) {
			return 0;
		}
		final float secondsElapsed = Math.max(0, pSecondsElapsed);
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
			if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoopCount <= 0) {
				this.mFinished = true;
				this.onModifierFinished(pItem);
				return 0;
			}
			if (this.mLoopModifierListener != null) {
				this.mLoopModifierListener.onLoopStarted(this, this.mLoop, this.mLoopCount);
			}
		}

		float secondsRemaining = secondsElapsed;
		while (!this.mFinished) {
			final float secondsUsed = this.mModifier.onUpdate(secondsRemaining, pItem);
			secondsRemaining -= secondsUsed;
			if (!this.mModifier.isFinished()) {
				break;
			}
			if (this.mLoopModifierListener != null) {
				this.mLoopModifierListener.onLoopFinished(this, this.mLoop, this.mLoopCount);
			}
			this.mLoop++;
			if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount) {
				this.mFinished = true;
				break;
			}
			this.mModifier.reset();
			if (this.mLoopModifierListener != null) {
				this.mLoopModifierListener.onLoopStarted(this, this.mLoop, this.mLoopCount);
			}
			if (secondsRemaining <= 0 || secondsUsed <= 0) {
				// Nothing left this update (a zero-length modifier loops once per update).
				break;
			}
		}

		final float secondsUsed = secondsElapsed - Math.max(0, secondsRemaining);
		if (this.mFinished) {
			this.onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mLoop = 0;
		this.mModifier.reset();
	}

	public static interface ILoopModifierListener<T> {
		public void onLoopStarted(final LoopModifier<T> pLoopModifier, final int pLoop, final int pLoopCount);

		public void onLoopFinished(final LoopModifier<T> pLoopModifier, final int pLoop, final int pLoopCount);
	}
}
