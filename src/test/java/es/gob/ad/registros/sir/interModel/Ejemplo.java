/*
 * Spring configuration that imports InterModelConfig and adds an in-memory H2 data source;
 * InterModelTest builds its context from it. Run on its own, main starts the context and takes
 * each DAO bean by its DaoName name. It then stores offices, states, one asiento with one
 * interesado per TipoPersonaEnum value, a pending EstadoAsiento and a MensajeControl, and prints
 * what several read methods return on those rows.
 */
package es.gob.ad.registros.sir.interModel;

import es.gob.ad.registros.sir.interModel.dao.*;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoPersonaEnum;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.*;
import org.h2.jdbcx.JdbcDataSource;
import org.springframework.context.annotation.*;

import javax.sql.DataSource;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Ejemplo de uso sobre una base de datos H2 en memoria; las pruebas usan esta configuración.
 */
@Configuration
@Import(InterModelConfig.class)
public class Ejemplo {

	/** Data source H2 en memoria. */
	@Bean
	public DataSource dataSource() {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive for the life of the JVM;
		// without it H2 drops the data when the last connection closes, and rows written on one
		// connection could vanish before the next one reads them.
		dataSource.setURL("jdbc:h2:mem:interModel;DB_CLOSE_DELAY=-1");
		return dataSource;
	}

	/** Guarda unos datos e imprime lo que devuelven algunas llamadas. */
	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(Ejemplo.class)) {
			IOficinaDao oficinaDao = contexto.getBean(DaoName.OFICINA_DAO, IOficinaDao.class);
			IEstadoDao estadoDao = contexto.getBean(DaoName.ESTADO_DAO, IEstadoDao.class);
			IAsientoDao asientoDao = contexto.getBean(DaoName.ASIENTO_DAO, IAsientoDao.class);
			IInteresadoDao interesadoDao = contexto.getBean(DaoName.INTERESADO_DAO, IInteresadoDao.class);
			IMensajeControlDao mcDao = contexto.getBean(DaoName.MENSAJE_CONTROL_DAO, IMensajeControlDao.class);

			// Makes O01 unblocked (itBloqueo 0) and O02 blocked (itBloqueo 1), plus the states PE
			// and RC.
			for (int i = 1; i <= 2; i++) {
				Oficina oficina = new Oficina();
				oficina.setCdEnRgProcesa("O0" + i);
				oficina.setItBloqueo(i - 1);
				oficinaDao.insert(oficina);
				Estado estado = new Estado();
				estado.setCdEstado(i == 1 ? "PE" : "RC");
				estadoDao.insert(estado);
			}
			Asiento asiento = new Asiento();
			asiento.setCdIntercambio("O01_26_1");
			asiento.setFeEntrada(new Date());
			asientoDao.insert(asiento);
			for (TipoPersonaEnum tipo : TipoPersonaEnum.values()) {
				Interesado interesado = new Interesado();
				interesado.setAsiento(asiento);
				interesado.setTipoPersona(String.valueOf(tipo.getCodigo()));
				interesadoDao.insert(interesado);
			}
			EstadoAsiento estadoAsiento = new EstadoAsiento();
			// Reads the key that the insert above gave the asiento, so the asiento must be
			// inserted first.
			estadoAsiento.setCdAsiento(asiento.getCdAsiento());
			estadoAsiento.setCdEnRgDestino("O02");
			estadoAsiento.setCdEstado("PE");
			estadoAsiento.setItEnvio(0);
			contexto.getBean(DaoName.ESTADO_ASIENTO_DAO, IEstadoAsientoDao.class).insert(estadoAsiento);
			MensajeControl mensaje = new MensajeControl();
			mensaje.setCdIntercambio(asiento.getCdIntercambio());
			mensaje.setCdOficina("O02");
			mcDao.insert(mensaje);

			for (Oficina o : oficinaDao.getOficinas()) {
				System.out.println("getOficinas: " + o.getCdEnRgProcesa() + " itBloqueo " + o.getItBloqueo());
			}
			System.out.println("isOficina(O02): " + oficinaDao.isOficina("O02"));
			// As InterModelTest shows, the true flag leaves out a blocked office, so for O02 this
			// prints false while the line above prints true.
			System.out.println("isOficina(O02, true): " + oficinaDao.isOficina("O02", true));
			for (Estado e : estadoDao.getEstados()) {
				System.out.println("getEstados: " + e.getCdEstado());
			}
			for (Interesado i : interesadoDao.getInteresadosByCdIntercambio("O01_26_1")) {
				System.out.println("getInteresadosByCdIntercambio: " + TipoPersonaEnum.getEnumById(i.getTipoPersona()));
			}
			// Formats today as yyyyMMdd digits and parses them into the int day form that the
			// asiento queries take.
			int hoy = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
			for (Asiento a : asientoDao.getAsientosPEeItEnvioPE(hoy)) {
				System.out.println("getAsientosPEeItEnvioPE(" + hoy + "): " + a.getCdIntercambio());
			}
			System.out.println("getMensajeControl: cdMc " + mcDao.getMensajeControl("O01_26_1", "O02").getCdMc());
		}
	}
}
