package biweekly.util.com.google.ical.iter;

import biweekly.util.com.google.ical.values.DateValue;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * {@link RecurrenceIterator} over a set of date values.
 */
final class RDateIteratorImpl implements RecurrenceIterator {
	/**
	 * Sorted array, in UTC, of the {@link DateValue}s returned by this
	 * iterator.
	 */
	private final DateValue[] datesUtc;
	private int index;

	/**
	 * The input is cloned, so the caller's array is never reordered or overwritten. A null array
	 * throws NullPointerException.
	 */
	RDateIteratorImpl(DateValue[] dates) {
		/*
		 * "It is expected that the repetition dates specified using this
		 * property will be in order" but that is not guaranteed. We'll sort the
		 * date array and remove any duplicates.
		 */
		dates = dates.clone();
		Arrays.sort(dates);
		// This must run after the sort, because removeDuplicates only compares each value with the
		// last one it kept.
		dates = removeDuplicates(dates);

		datesUtc = dates;
	}

	/**
	 * Removes any duplicate values from an array. This method requires the
	 * input array to be sorted.
	 * @param dates the array
	 * @return the instance of the input array, or a new array instance if any
	 * duplicates were removed from the original array.
	 */
	private static DateValue[] removeDuplicates(DateValue[] dates) {
		// i is the index of the last unique value kept. For [a, a, b], i ends at 1 and newSize is
		// 2. An empty array skips the loop and is returned unchanged.
		int i = 0;
		for (int j = 1; j < dates.length; j++) {
			if (!dates[j].equals(dates[i])) {
				dates[++i] = dates[j];
			}
		}
		int newSize = i + 1;
		if (newSize < dates.length) {
			DateValue[] newDates = new DateValue[newSize];
			System.arraycopy(dates, 0, newDates, 0, newSize);
			dates = newDates;
		}
		return dates;
	}

	@Override
	public void advanceTo(DateValue date) {
		long startUtc = DateValueComparison.comparable(date);

		// This only moves forward. Dates strictly earlier than the target are skipped, so a date
		// equal to the target is still returned. A target earlier than the current position does
		// nothing.
		while (index < datesUtc.length && startUtc > DateValueComparison.comparable(datesUtc[index])) {
			++index;
		}
	}

	@Override
	public boolean hasNext() {
		return index < datesUtc.length;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public DateValue next() {
		if (index >= datesUtc.length) {
			throw new NoSuchElementException();
		}
		return datesUtc[index++];
	}
}
