package com.britedex.xiangyan;

/**
 * Declares no fields or methods, so nothing shown reads from it.
 */
public final class R$mipmap {
}
