/*
 * Holds one mic seat's number and its value, and orders seats by number, so a sorted collection of
 * them runs from host seat 0 upward.
 */
package com.beltetec.walnut.entity.chatroom;

/** 麦位映射值实体类 */
public class SeatValue implements Comparable<SeatValue> {

    /** 麦位序号，麦主：0，固定麦 1-8，自由麦 9-30 */
    private int seatSeq;

    /** 数值（对于自由麦时只有 0，1 代表麦的关闭和开启，固定麦针对 1-8 自由麦针对 0-21） */
    private int val;

    public SeatValue() {}

    public SeatValue(int seatSeq, int val) {
        this.seatSeq = seatSeq;
        this.val = val;
    }

    public int getSeatSeq() {
        return seatSeq;
    }

    public void setSeatSeq(int seatSeq) {
        this.seatSeq = seatSeq;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    @Override
    public int compareTo(SeatValue value) {
        // Subtracting gives a negative result when this seat comes first: seat 3 against seat 9
        // yields -6. With seat numbers in 0 to 30 the difference cannot overflow.
        return seatSeq - value.seatSeq;
    }

    @Override
    public String toString() {
        return "SeatValue{" +
                "seatSeq=" + seatSeq +
                ", val=" + val +
                '}';
    }
}
