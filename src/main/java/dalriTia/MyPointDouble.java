/*
 * Point that keeps exact double coordinates beside the truncated ints, so small moves add up:
 * adding 0.4 three times gives 1.2 and x 1, where MyPoint's add would truncate each 0.4 to 0.
 */
package dalriTia;

import java.awt.Point;

public class MyPointDouble extends MyPoint {
	double double_x;
	double double_y;
	public MyPointDouble(double x, double y) {
		super(x, y);
		double_x = x;
		double_y = y;
	}

	public MyPointDouble(Point punt) {
		super(punt);
		double_x = x;
		double_y = y;
	}

	@Override
	public MyPoint add(MyPoint punt) {
		add(punt.x, punt.y);
		return this;
	}

	@Override
	public void add(double dx, double dy) {

		double_x += dx;
		double_y += dy;
		x = (int)double_x;
		y = (int)double_y;
	}
	
	/**
	 * If rounding leaves the integer point unchanged, it is set to (0,0) while the doubles stay
	 * scaled.
	 */
	public void verklein(double factor) {
		MyPoint test = new MyPoint(this);
		
		double_x = factor*double_x;
		double_y = factor*double_y;
		x =(int) Math.round(double_x);
		y = (int) Math.round(double_y);
		if (test.equals(this)) {x=0;y=0;}
	}
	
}
