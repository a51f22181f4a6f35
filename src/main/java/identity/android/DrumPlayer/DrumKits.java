/*
 * Holds one drum piece: its bitmap, its top-left position and a target flag, plus a hit test
 * against the bitmap's area. onTouch reads the current position and bitmap size on every call, so
 * the setters take effect at once.
 */
package identity.android.DrumPlayer;

import android.graphics.Bitmap;

public class DrumKits {
	private Bitmap bitmap;
	private int positionX;
	private int positionY;
	/**
	 * Starts false and changes only through setTarget. This class never reads it itself.
	 */
	private boolean isTarget = false;

	public DrumKits(int positionX, int positionY, Bitmap bitmap) {
		this.positionX = positionX;
		this.positionY = positionY;
		this.bitmap = bitmap;
	}

	/**
	 * The bounds are exclusive, so edge pixels miss. At positionX 100 with width 50, only x from
	 * 101 to 149 is a hit. The bitmap must be set.
	 */
	public boolean onTouch(final int xPosition, final int yPosition) {
		// Both axes must pass, so a touch inside on x but exactly at positionY on y misses.
		if (((this.positionX < xPosition) && (xPosition < this.positionX
				+ bitmap.getWidth()))
				&& ((this.positionY < yPosition) && (yPosition < this.positionY
						+ bitmap.getHeight()))) {
			return true;
		}
		return false;
	}

	public int getPositionX() {
		return this.positionX;
	}

	public void setPositionX(final int positionX) {
		this.positionX = positionX;
	}

	public int getPositionY() {
		return this.positionY;
	}

	public void setPositionY(final int positionY) {
		this.positionY = positionY;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(final Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public boolean isTarget() {
		return this.isTarget;
	}

	public void setTarget(boolean isTarget) {
		this.isTarget = isTarget;
	}

}
