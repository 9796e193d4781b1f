/*
 * Decodes standard Base64 text given as bytes, using lookup tables filled once in the static
 * initializer. decode first copies out only alphabet characters and '='. It sizes the output from
 * the count left after trailing '=' is stripped. It then turns each complete four-character group
 * into up to three bytes, with separate branches for groups that carry '=' in their last two
 * places.
 */
package app.ui;

public abstract class Base64Decoder
{
    public static final byte[] DECODE_TABLE;
    public static final byte[] ENCODE_TABLE;
    
    static {
        "\r\n".getBytes();
        DECODE_TABLE = new byte[255];
        ENCODE_TABLE = new byte[64];
        
        for (int i = 0; i < 255; ++i) //initialization for decode table
        {
            // -1 marks any byte outside the Base64 alphabet; decode uses this to drop line breaks
            // and other characters.
            DECODE_TABLE[i] = (byte)-1;
        }
        for (int i = 'Z'; i >= 'A'; --i) //capital letters map to 0-25
        {
            DECODE_TABLE[i] = (byte)(i - 'A');
        }
        for (int i = 'z'; i >= 'a'; --i)  //small letters map to 26-51
        {
            DECODE_TABLE[i] = (byte)(i + 26 - 'a');
        }
        for (int i = '9'; i >= '0'; --i) //digits map to 52-61
        {
            DECODE_TABLE[i] = (byte)(i + 52 - '0');
        }
        DECODE_TABLE['+'] = 62; //assigning '+' value to 62
        DECODE_TABLE['/'] = 63; //assigning '/' value to 63
        
        for (int i = 0; i <= 25; i++) //capital letters at 0-25 for encoding
        {
            ENCODE_TABLE[i] = (byte)('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) //small letters at 26-51 for encoding
        {
            ENCODE_TABLE[i] = (byte)('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++)  //digits at 52-61 for encoding
        {
            ENCODE_TABLE[i] = (byte)('0' + j);
        }
        ENCODE_TABLE[62] = '+'; //assigning '+' to 62
        ENCODE_TABLE[63] = '/'; //assigning '/' to 63
    }

    
    public static byte[] decode(byte[] v)
    {
        int actualPos = 0, noOfN = 0;
        byte[] allPos = new byte[v.length];
        
        for (int k = 0; k < v.length; k++) //keep only alphabet characters and '=' padding
        {
            if (v[k] == '=' || Base64Decoder.DECODE_TABLE[v[k]] != -1)
            {
                allPos[actualPos++] = v[k];
            }
        }
        /*the base64 array with line breaks and other characters outside the alphabet removed*/
        byte[] newbase64 = new byte[actualPos];
        System.arraycopy(allPos, 0, newbase64, 0, actualPos);
        int totalPos = newbase64.length;
        int k = 0;
        // Input with no alphabet characters and no '=' gives an empty array.
        if(totalPos == 0){
        return new byte[0];
        }
        /* number of complete 4-character groups */
        noOfN = totalPos/4;
        /* strip trailing padding characters */
		while ((totalPos!= 0) && (newbase64[totalPos-1] == '='))
		{
			totalPos--;
			// Input made only of '=' characters leaves nothing to decode.
			if (totalPos == 0)
			{
                return new byte[0];
			}
		}
        //dec is decoded array
        byte[] dec = new byte[totalPos-noOfN];
        for (int i = 0; i < noOfN; i++)
		{  
			byte b3 = -1;
            int a=i*4;
			/*if conditions are for padding characters*/
            if(newbase64[a+2] == '=' && newbase64[a+3] != '='){
                byte oneDecodedCharacter = DECODE_TABLE[newbase64[a]];
                byte secondDecodedCharacter = DECODE_TABLE[newbase64[a+1]];
                
                
                dec[k] =  (byte)(
                        (oneDecodedCharacter << 2)|
                        (secondDecodedCharacter >> 4));
                
            }
            else if(newbase64[a+2] == '=' || newbase64[a+3]=='='){
                byte oneDecodedCharacter = DECODE_TABLE[newbase64[a]];
                byte secondDecodedCharacter = DECODE_TABLE[newbase64[a+1]];
                
                if(newbase64[a+2] != '='){
                b3 = DECODE_TABLE[newbase64[a+2]];
                
                dec[k] =  (byte)(
                        (oneDecodedCharacter << 2) |
                        (secondDecodedCharacter >> 4));
                dec[k+1] = (byte)(((secondDecodedCharacter & 0x0f) << 4)
                        | ((b3 >> 2) & 0x0f));
                }
                else if(newbase64[a+3] == '='){
                dec[k] = (byte)(
                        (oneDecodedCharacter << 2 ) |
                        (secondDecodedCharacter >> 4 ));
                }
                
            }
            else{
                byte oneDecodedCharacter = DECODE_TABLE[newbase64[a]];
                byte secondDecodedCharacter = DECODE_TABLE[newbase64[a+1]];
                b3 = DECODE_TABLE[newbase64[a+2]];
                byte b4 = DECODE_TABLE[newbase64[a+3]];
                
                // First byte: all six bits of the first character, followed by the top two bits of
                // the second.
                dec[k] =  (byte)(
                        (oneDecodedCharacter << 2 ) |
                        (secondDecodedCharacter >> 4 ));
                // Second byte: the low four bits of the second character, followed by the top four
                // bits of the third.
                dec[k+1] = (byte)(((secondDecodedCharacter & 0x0f ) << 4 )
                        | ((b3 >> 2 ) & 0x0f ));
                // Third byte: the low two bits of the third character, shifted to the top with the
                // rest cut off by the cast, followed by all six bits of the fourth.
                dec[k+2] = (byte)((b3 << 6 ) | b4);
            }
            
			// Advances three places per group, whatever a padded group actually wrote.
			k += 3;
		}
        return dec;
    }
}
