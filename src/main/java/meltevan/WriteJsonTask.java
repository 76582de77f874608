/*
 * When the inherited b is non-null, serialises b() to JSON with the owner's Jackson mapper. It
 * then stores the text under key c() in the preferences named MelteVan.gameKey and calls a() on
 * those preferences.
 */
package meltevan;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;

class WriteJsonTask extends com.badlogic.gdx.utils.az<Object>{
    final MelteVan owner;


    WriteJsonTask( final MelteVan owner, final Object value ) {
        super( value );
        this.owner = owner;

    }

    @Override
    public final void a() {
        if( b != null )
            try {
                // Jackson's JsonGenerationException and JsonMappingException extend IOException,
                // so they have to be caught before it. A failure here only prints a trace and
                // stores nothing.
                final String s = this.owner.mapper.writeValueAsString( b() );
                final com.badlogic.gdx.k prefs = com.badlogic.gdx.m.a
                .a( MelteVan.gameKey );
                prefs.a( (String)c(), s );
                prefs.a();
            } catch( final JsonGenerationException e )
            {
                e.printStackTrace();
            } catch( final JsonMappingException e )
            {
                e.printStackTrace();
            } catch( final IOException e )
            {
                e.printStackTrace();
            }
    }
}
