/*
 * A LinkedList that caps its size after each single-element add: appends and indexed inserts drop
 * the oldest items from the head, and a capacity of 0 keeps it empty.
 */
package com.beltetec.walnut.common;

import java.util.LinkedList;

/**
 * 固定长度的链表: adding beyond the capacity drops the oldest (first) items.
 */
public class FixSizeLinkedList<T> extends LinkedList<T> {

    private final int capacity;

    public FixSizeLinkedList(int capacity) {
        super();
        this.capacity = capacity;
    }

    @Override
    public boolean add(T t) {
        boolean added = super.add(t);
        trim();
        return added;
    }

    /**
     * An insert at index 0 into a full list is removed straight away by the head trim.
     */
    @Override
    public void add(int index, T element) {
        super.add(index, element);
        trim();
    }

    @Override
    public void addLast(T t) {
        super.addLast(t);
        trim();
    }

    @Override
    public void addFirst(T t) {
        // This trims from the tail instead, so the new head survives: with capacity 2, [a, b]
        // followed by addFirst(c) gives [c, a].
        super.addFirst(t);
        while (size() > capacity) {
            removeLast();
        }
    }

    private void trim() {
        while (size() > capacity) {
            removeFirst();
        }
    }

    public int getCapacity() {
        return capacity;
    }
}
