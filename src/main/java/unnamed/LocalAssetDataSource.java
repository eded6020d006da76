/*
 * Media data source that reads a file from the app's assets. open maps the URI path to an asset
 * name, skips to the requested position and works out how many bytes may be read. read counts
 * those bytes down, and close releases the stream. The transfer listener callbacks follow open,
 * read and close: initializing, started, bytes transferred, ended.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class LocalAssetDataSource extends ObservableDataSource {
  public final AssetManager assets;
  public Uri uri;
  public InputStream inputStream;
  public long bytesRemaining;
  public boolean opened;

  public LocalAssetDataSource(Context context) {
    super(/* isNetwork= */ false);
    assets = context.getAssets();
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public long open(StreamSpec dataSpec) {
    try {
      Uri uri = dataSpec.uri;
      this.uri = uri;
      String path = Assertions.checkNotNull(uri.getPath());
      // "/android_asset/music/a.mp3" becomes "music/a.mp3", and "/a.mp3" becomes "a.mp3"; any
      // other path is used as it stands.
      if (path.startsWith("/android_asset/")) {
        path =
            path.substring(
                "/android_asset/".length());
      } else if (path.startsWith("/")) {
        path = path.substring(1);
      }
      transferInitializing(dataSpec);
      InputStream inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
      this.inputStream = inputStream;
      long skipped = inputStream.skip(dataSpec.position);
      // A short skip means the requested position lies past the end of the asset, reported as
      // error 2008.
      if (skipped < dataSpec.position) {
        throw new AssetDataSourceException(null, 2008);
      }
      // A length of -1 means unbounded, so the remaining size comes from available(); a result of
      // Integer.MAX_VALUE is treated as unknown and stored as -1.
      if (dataSpec.length != -1L) {
        bytesRemaining = dataSpec.length;
      } else {
        bytesRemaining = inputStream.available();
        if (bytesRemaining == Integer.MAX_VALUE) {
          bytesRemaining = -1L;
        }
      }
    } catch (AssetDataSourceException e) {
      throw sneakyThrow(e);
    } catch (IOException e) {
      // A missing asset is reported as 2005, and any other I/O failure as 2000.
      throw sneakyThrow(new AssetDataSourceException(
          e,
          e instanceof FileNotFoundException
              ? 2005
              : 2000));
    }
    // Set only after a successful open, so close reports transferEnded only for a transfer that
    // started.
    opened = true;
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    // A zero-length request returns 0 even at the end of the data; otherwise zero remaining bytes
    // means end of input (-1).
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesToRead;
    try {
      // The int cast cannot overflow, since min(bytesRemaining, readLength) never exceeds
      // readLength; for example 10 remaining with a 4096 request reads at most 10.
      bytesToRead =
          (int) (bytesRemaining == -1L ? readLength : Math.min(bytesRemaining, readLength));
      bytesToRead =
          Util.castNonNull(inputStream).read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw sneakyThrow(new AssetDataSourceException(e, 2000));
    }
    if (bytesToRead == -1) {
      return -1;
    }
    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesToRead;
    }
    bytesTransferred(bytesToRead);
    return bytesToRead;
  }

  @Override
  public void close() throws AssetDataSourceException {
    // The finally block clears the stream and ends the transfer even if closing the stream throws.
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSourceException(e, 2000);
    } finally {
      inputStream = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

  /**
   * Lets a checked exception be thrown from a method that does not declare it; the return type
   * only lets callers write "throw".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
