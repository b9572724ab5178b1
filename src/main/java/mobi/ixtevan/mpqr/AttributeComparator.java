/*
 * Orders attributes in ascending order of an integer that a static helper derives from one field
 * of each attribute. MpqrObject applies the same helper to tag strings and sorts its collection
 * with this comparator before serialising it. The explicit greater-than and less-than tests return
 * 1, -1 or 0, where a subtraction could overflow.
 */
package mobi.ixtevan.mpqr;

import java.util.Comparator;

class AttributeComparator implements Comparator {
	final MpqrObject mpqrObject;

	AttributeComparator(MpqrObject mpqrObject) {
		this.mpqrObject = mpqrObject;
	}

	@Override
	public int compare(Object tag1, Object tag2) {
		return (Integer) ReflectionHelper.invokeMethod(this, 613521273, new Object[] {tag1, tag2});
	}

	public int compare(Attribute tag1, Attribute tag2) {
		int getTagNo1 = ((Integer)ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {ReflectionHelper.getField(tag1, 453613840)}
				)).intValue();
		int getTagNo2 = ((Integer)ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {ReflectionHelper.getField(tag2, 453613840)})).intValue();
		if(getTagNo1 > getTagNo2)
			return 1;
		if(getTagNo1 < getTagNo2)
			return -1;
		else
			return 0;
	}
}
