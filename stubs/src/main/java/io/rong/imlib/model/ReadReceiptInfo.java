// Stand-in for RongCloud IMLib's ReadReceiptInfo: a message's read-receipt state (no receipts travel in process).
package io.rong.imlib.model;

public class ReadReceiptInfo {
}
