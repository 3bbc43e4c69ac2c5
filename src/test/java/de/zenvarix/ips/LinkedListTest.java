/*
 * Drives LinkedList through the List interface. The elements helper collects what the iterator
 * yields, so each test compares the whole sequence at once with java.util.List.of and checks
 * length() separately.
 */
package de.zenvarix.ips;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * Tests of the singly linked List implementation
 */
class LinkedListTest
{
    /**
     * Elements of a list in the order its iterator gives them
     * @param list - list to read
     * @return its elements from first to last
     */
    private static java.util.List<Object> elements(List list)
    {
        java.util.List<Object> result = new ArrayList<>();
        // The for-each loop uses the list's iterator, so the result is in head-to-tail order.
        for(Object element : list)
            result.add(element);
        return result;
    }

    @Test
    void insertAndAppendBuildTheList()
    {
        List list = new LinkedList();
        assertTrue(list.isEmpty());
        assertEquals(0, list.length());
        assertNull(list.first());
        // Trace: append on the empty list goes through insert, giving [b]. Then insert adds a at
        // the head, giving [a, b], and append adds c after the last node, giving [a, b, c].
        list.append("b");
        list.insert("a");
        list.append("c");
        assertEquals(java.util.List.of("a", "b", "c"), elements(list));
        assertEquals("a", list.first());
        assertEquals(3, list.length());
        assertFalse(list.isEmpty());
    }

    @Test
    void sortedInsertKeepsTheOrder()
    {
        List list = new LinkedList();
        // Trace: 5, then 1 goes before the head, 3 goes between 1 and 5, and 9 goes at the end.
        // The second 3 passes the equal 3, so the list is 1, 3, 3, 5, 9.
        list.sortedInsert(5);
        list.sortedInsert(1);
        list.sortedInsert(3);
        list.sortedInsert(9);
        list.sortedInsert(3);
        assertEquals(java.util.List.of(1, 3, 3, 5, 9), elements(list));
        assertEquals(5, list.length());
    }

    @Test
    void deleteUnlinksTheFirstEqualElement()
    {
        List list = new LinkedList();
        for(String element : new String[]{"a", "b", "c", "b", "d"})
            list.append(element);
        // Only the first b, at the second position, is unlinked; the later b stays.
        list.delete("b");
        assertEquals(java.util.List.of("a", "c", "b", "d"), elements(list));
        // These remove the head (a) and the last node (d). Deleting x, which is absent, changes
        // nothing, so length drops from 5 to 2 after three removals.
        list.delete("a");
        list.delete("d");
        list.delete("x");
        assertEquals(java.util.List.of("c", "b"), elements(list));
        assertEquals(2, list.length());
    }
}
