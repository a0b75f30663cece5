/*
 * An empty state class for the native sheet.
 */
package com.stripe.android.financialconnections.presentation;

public class FinancialConnectionsSheetNativeState {
}
