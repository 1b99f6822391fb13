package braze.receiver;

import dagger.Module;

import app.injection.InjectionComponent;

import kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver;

import codegen.ComponentDefinition;

import components.DependencyModule;

@InjectionComponent
@ComponentDefinition(topLevelClass = BrazeBroadcastReceiver.class)
@Module({DependencyModule.class})
public interface BrazeReceiverComponent {

    // Fills the receiver's injected fields; InjectingBroadcastReceiver calls it at most once per
    // receiver instance.
    void injectReceiver(BrazeBroadcastReceiver brazeBroadcastReceiver);
}
