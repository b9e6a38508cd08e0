package com.norbenor.net;

import java.io.IOException;

/**
 * Callbacks for download progress and failure.
 */
public interface ProgressListener {
  /**
   * 下载进度
   *
   * @param resType      下载类型
   * @param bytesRead    已下载字节
   * @param contentLength 总下载字节
   */
  void onProgress(int resType, long bytesRead, long contentLength);

  /**
   * Called on an I/O failure during the download.
   */
  void onError(IOException e);
}
