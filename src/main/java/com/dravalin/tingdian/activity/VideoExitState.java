/*
 * Package-private enum with three constants: none, userExitFull and userEnterFull.
 */
package com.dravalin.tingdian.activity;

enum VideoExitState {
    none, userExitFull, userEnterFull;
}
