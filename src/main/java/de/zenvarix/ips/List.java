package de.zenvarix.ips;

/**
 * List interface with in-order insertion
 */
public interface List extends Iterable
{
	/**
	 * Returns true if and only if this list is empty
	 * @return true if the list is empty
	 */
	boolean isEmpty();
	/**
	 * Returns the length of the list, i.e. the number of elements in it
	 * @return number of elements
	 */
	int length();
	/**
	 * Returns the first element of the list, but doesn't delete it from the list.
	 * Can be viewed as a peek.
	 * @return first element
	 */
	Comparable first();
	/**
	 * Inserts an element into a list where it is inserted as the new first element.
	 * @param element - element to insert
	 */
	void insert(Comparable element);
	/**
	 * Appends a new element at the end of the list, and thus becomes the last element
	 * @param element - element to append
	 */
	void append(Comparable element);
	/**
	 * Inserts a new element at its position according to the sort order,
	 * so that a sorted list stays sorted.
	 * @param element - element to insert
	 */
	void sortedInsert(Comparable element);
	/**
	 * Delete the first copy of element in the list using equals. Do nothing if element isn't in list.
	 * @param element - element to delete
	 */
	void delete(Comparable element);
}
