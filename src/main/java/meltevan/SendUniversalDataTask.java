/*
 * When l.B is set, submits a UniversalData record through ClientRegistry.newsApi. The record
 * carries the given type, the value as extra1 and the session user's identifier as user1. When l.B
 * is not set, running it does nothing.
 */
package meltevan;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class SendUniversalDataTask implements
com.badlogic.gdx.utils.ar {
    private final String type;
    private final String value;

    SendUniversalDataTask( final String type, final String value ) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void a() {
        if( com.badlogic.gdx.utils.l.B )
        {
            final UniversalData data = new UniversalData();
            data.setType( this.type );
            data.setExtra1( this.value );
            data.setUser1( MelteVan.socialSession.getUser()
                    .getIdentifier() );
            ClientRegistry.newsApi.submit( data );

        }
    }

}
