/*
 * Builds IMA ad requests and turns numeric obstruction reasons into FriendlyObstructionPurpose
 * values. applyAdSource either inlines the payload of a data: URI as the ads response or passes
 * any other URI as the ad tag URL.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;

import java.util.Arrays;

public abstract class AdRequestHelper
{
    public static FriendlyObstructionPurpose toObstructionPurpose(int reason)
    {
        // Only 1, 2 and 4 have their own purposes; 0, 3, negatives and every other value fall back
        // to OTHER.
        switch (reason)
        {
            case 1:
                return FriendlyObstructionPurpose.VIDEO_CONTROLS;
            case 2:
                return FriendlyObstructionPurpose.CLOSE_AD;
            case 4:
                return FriendlyObstructionPurpose.NOT_VISIBLE;
            default:
                return FriendlyObstructionPurpose.OTHER;
        }
    }

    public static AdsRequest applyAdSource(AdsRequestFactory adsRequestFactory , DataRequest dataSpec )
    {
        // The factory must be a DefaultAdsRequestFactory, otherwise this cast throws
        // ClassCastException.
        final AdsRequest request = ((DefaultAdsRequestFactory) adsRequestFactory).createAdsRequest();

        if ("data".equals(dataSpec.uri.getScheme()))
        {

            DataUriSource dataSourceInstance;
            dataSourceInstance = new DataUriSource( false );

            try
            {


               dataSourceInstance.open( dataSpec );

                // Reads until read returns -1, doubling the buffer whenever it is full. For a
                // 1500-byte payload the buffer fills at 1024, grows to 2048, takes the remaining
                // 476 bytes, then is trimmed to exactly 1500.
                byte[] data = new byte[ 1024 ];
                int capacity = 0;

                int pos = 0;
                while ( pos != -1)
                {
                    if (capacity == data.length)
                    {
                        data = Arrays.copyOf( data , data.length * 2 );
                    }

                    pos = dataSourceInstance.read(
                            data ,
                            capacity ,
                            data.length - capacity
                    );

                    if (pos != -1)
                    {
                        capacity += pos;
                    }
                }

                data = Arrays.copyOf( data , capacity );

                request.setAdsResponse(Util.fromUtf8Bytes( data ));

            }
            finally
            {
                // Runs even when open or read throws, so the source is closed on each exit path.
                dataSourceInstance.close();
            }

        }
        else
        {
            request.setAdTagUrl(dataSpec.uri.toString());
            return request;
        }

        return request;
    }
}
