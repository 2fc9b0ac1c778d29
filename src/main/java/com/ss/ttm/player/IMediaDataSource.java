/*
 * Media data source type that adds nothing beyond Closeable's single close method.
 */
package com.ss.ttm.player;

import java.io.Closeable;

public interface IMediaDataSource extends Closeable {
}
