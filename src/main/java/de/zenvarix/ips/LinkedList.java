package de.zenvarix.ips;

import java.util.Iterator;

/**
 * Singly linked implementation of the List interface
 */
public class LinkedList implements List
{
    /**
     * First node of the chain, null while the list is empty
     */
    private Node head;
    /**
     * Number of elements in the list
     */
    private int length;

    /**
     * One link of the chain
     */
    private static class Node
    {
        /**
         * Element held by this node
         */
        private Comparable element;
        /**
         * Following node, null at the end of the chain
         */
        private Node next;

        /**
         * Constructor linking a new node in front of another one
         * @param element - element to hold
         * @param next - following node, or null
         */
        private Node(Comparable element, Node next)
        {
            this.element = element;
            this.next = next;
        }
    }

    @Override
    public boolean isEmpty()
    {
        return head == null;
    }

    @Override
    public int length()
    {
        return length;
    }

    @Override
    public Comparable first()
    {
        if(head == null)
            return null;
        return head.element;
    }

    @Override
    public void insert(Comparable element)
    {
        head = new Node(element, head);
        length++;
    }

    @Override
    public void append(Comparable element)
    {
        if(head == null)
        {
            insert(element);
            return;
        }
        Node last = head;
        while(last.next != null)
            last = last.next;
        last.next = new Node(element, null);
        length++;
    }

    @Override
    public void sortedInsert(Comparable element)
    {
        if(head == null || element.compareTo(head.element) < 0)
        {
            insert(element);
            return;
        }
        // Equal elements are passed, so the new one goes after them.
        Node previous = head;
        while(previous.next != null && element.compareTo(previous.next.element) >= 0)
            previous = previous.next;
        previous.next = new Node(element, previous.next);
        length++;
    }

    @Override
    public void delete(Comparable element)
    {
        if(head == null)
            return;
        if(head.element.equals(element))
        {
            head = head.next;
            length--;
            return;
        }
        Node previous = head;
        while(previous.next != null && !previous.next.element.equals(element))
            previous = previous.next;
        if(previous.next != null)
        {
            previous.next = previous.next.next;
            length--;
        }
    }

    @Override
    public Iterator iterator()
    {
        return new Iterator()
        {
            /**
             * Node whose element is returned next
             */
            private Node current = head;

            @Override
            public boolean hasNext()
            {
                return current != null;
            }

            @Override
            public Object next()
            {
                Comparable element = current.element;
                current = current.next;
                return element;
            }
        };
    }
}
