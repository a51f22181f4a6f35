package identity.android.DrumPlayer;

import android.graphics.Bitmap;

/**
 * A drum image with its top-left position and a target flag.
 */
public class DrumKits {
	private Bitmap bitmap;
	private int positonX;
	private int positonY;
	private boolean isTerget = false;

	public DrumKits(int positonX, int positonY, Bitmap bitmap) {
		this.positonX = positonX;
		this.positonY = positonY;
		this.bitmap = bitmap;
	}

	/**
	 * The bounds are exclusive, so edge pixels miss. At positonX 100 with width 50, only x from
	 * 101 to 149 is a hit. The bitmap must be set.
	 */
	public boolean onTouch(final int xPosition, final int yPosition) {
		if (((this.positonX < xPosition) && (xPosition < this.positonX
				+ bitmap.getWidth()))
				&& ((this.positonY < yPosition) && (yPosition < this.positonY
						+ bitmap.getHeight()))) {
			return true;
		}
		return false;
	}

	public int getPositonX() {
		return this.positonX;
	}

	public void setPositonX(final int positonX) {
		this.positonX = positonX;
	}

	public int getPositonY() {
		return this.positonY;
	}

	public void setPositonY(final int positonY) {
		this.positonY = positonY;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(final Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public boolean isTerget() {
		return this.isTerget;
	}

	public void setTerget(boolean isTerget) {
		this.isTerget = isTerget;
	}

}
