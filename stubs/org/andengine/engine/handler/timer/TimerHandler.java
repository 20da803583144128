// Stand-in for AndEngine GLES2 (no renderer): calls back after some seconds of updates, once or repeatedly (auto reset).
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private float mTimerSeconds;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;
	private boolean mAutoReset;
	protected final ITimerCallback mTimerCallback;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// Negative elapsed time counts as zero in this stub, while AndEngine's TimerHandler adds
		// the value it is given unchanged.
		final float secondsElapsed = Math.max(0, pSecondsElapsed);
		if (this.mAutoReset) {
			this.mTimerSecondsElapsed += secondsElapsed;
			if (this.mTimerSeconds <= 0) {
				this.mTimerSecondsElapsed = 0;
				this.mTimerCallback.onTimePassed(this);
				return;
			}
			while (this.mAutoReset && this.mTimerSecondsElapsed >= this.mTimerSeconds) {
				this.mTimerSecondsElapsed -= this.mTimerSeconds;
				this.mTimerCallback.onTimePassed(this);
			}
		} else if (!this.mTimerCallbackTriggered) {
			this.mTimerSecondsElapsed += secondsElapsed;
			if (this.mTimerSecondsElapsed >= this.mTimerSeconds) {
				this.mTimerCallbackTriggered = true;
				this.mTimerCallback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset() {
		this.mTimerCallbackTriggered = false;
		this.mTimerSecondsElapsed = 0;
	}
}
